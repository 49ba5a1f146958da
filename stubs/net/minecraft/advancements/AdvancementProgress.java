// Stand-in for Minecraft's AdvancementProgress (host class), written from its callers.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AdvancementProgress {
	private final List<String> remaining;

	public AdvancementProgress(Collection<String> criteria) {
		remaining = new ArrayList<>(criteria);
	}

	/**
	 * No criteria counts as done here; in the game, a progress with no requirements is never done.
	 */
	public boolean m_8193_() {
		return remaining.isEmpty();
	}

	public Iterable<String> m_8219_() {
		return List.copyOf(remaining);
	}

	public boolean m_8196_(String criterion) {
		return remaining.remove(criterion);
	}
}
