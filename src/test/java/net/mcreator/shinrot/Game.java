package net.mcreator.shinrot;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;

// One world for a test: the mod is booted once per JVM by the console's own start (Main), each Game is a fresh server, client and player.
public class Game {
	public final Main main;
	public final String joined;

	public Game() {
		// A one-element array, because the lambda passed to capture cannot assign a local variable
		// directly.
		Main[] made = new Main[1];
		joined = capture(() -> made[0] = new Main("Dev"));
		main = made[0];
	}

	// runs console lines as the player typed them; returns what was printed
	public String run(String... lines) {
		return capture(() -> {
			for (String line : lines)
				main.run(line);
		});
	}

	public ServerPlayer player() {
		return main.player();
	}

	public LocalPlayer client() {
		return main.mc.f_91074_;
	}

	public ShinrotModVariables.PlayerVariables vars() {
		// orElse(null) makes a missing capability show up as null rather than as a new default
		// PlayerVariables.
		return player().getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	public ShinrotModVariables.PlayerVariables clientVars() {
		return client().getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * System.out is restored in finally even if the action throws. The captured text is echoed to
	 * the real output only when the action completes.
	 */
	private static String capture(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		out.print(bytes);
		return bytes.toString();
	}
}
