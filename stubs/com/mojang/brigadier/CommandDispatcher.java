// Stand-in for Brigadier's CommandDispatcher (host class), written from its callers.
package com.mojang.brigadier;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> roots = new LinkedHashMap<>();

	/**
	 * A second register with the same literal replaces the first here, whereas Brigadier merges
	 * both into one node tree.
	 */
	public void register(LiteralArgumentBuilder<S> command) {
		roots.put(command.getLiteral(), command);
	}

	public boolean hasCommand(String literal) {
		return roots.containsKey(literal);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		Command<S> command = parse(new StringReader(input), roots.values(), arguments);
		return command.run(new CommandContext<>(source, arguments));
	}

	// tries each node at the reader's place; the first that parses goes on with its children, up to a node with a command at the end of the input
	private Command<S> parse(StringReader reader, Collection<? extends ArgumentBuilder<S, ?>> nodes, Map<String, Object> arguments) throws CommandSyntaxException {
		CommandSyntaxException error = new CommandSyntaxException("Incorrect argument for command");
		int start = reader.getCursor();
		// No requires predicate is checked here, unlike Brigadier, which skips nodes the source
		// may not use.
		for (ArgumentBuilder<S, ?> node : nodes) {
			reader.setCursor(start);
			try {
				if (node instanceof LiteralArgumentBuilder<?> literal) {
					if (!reader.readUnquotedString().equals(literal.getLiteral()))
						throw new CommandSyntaxException("Unknown or incomplete command");
				} else {
					RequiredArgumentBuilder<S, ?> argument = (RequiredArgumentBuilder<S, ?>) node;
					arguments.put(argument.getName(), argument.getType().parse(reader));
				}
				if (reader.canRead() && reader.peek() != ' ')
					throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data");
			} catch (CommandSyntaxException e) {
				error = e;
				continue;
			}
			if (!reader.canRead()) {
				if (node.getCommand() == null)
					throw new CommandSyntaxException("Unknown or incomplete command");
				return node.getCommand();
			}
			reader.skip();
			return parse(reader, node.getArguments(), arguments);
		}
		throw error;
	}
}
