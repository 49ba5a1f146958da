// Stand-in for Minecraft's AdvancementProgress (host class), written from its callers.
package net.minecraft.advancements;

import java.util.List;

public class AdvancementProgress {
	private boolean done;

	public boolean m_8193_() {
		return done;
	}

	public Iterable<String> m_8219_() {
		return done ? List.of() : List.of("requirement");
	}

	public boolean m_8196_(String criterion) {
		if (done)
			return false;
		done = true;
		return true;
	}
}
