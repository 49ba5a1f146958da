// Stand-in for Brigadier's CommandSyntaxException (host class), written from its callers.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
