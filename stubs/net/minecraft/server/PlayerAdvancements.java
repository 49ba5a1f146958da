// Stand-in for Minecraft's PlayerAdvancements (host class), written from its callers.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private final ServerPlayer player;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.criteria));
	}

	/**
	 * Grants no rewards and tells only this player, unlike Minecraft, which runs rewards and can
	 * announce to all players.
	 */
	public boolean m_135988_(Advancement advancement, String criterion) {
		if (!m_135996_(advancement).m_8196_(criterion))
			return false;
		if (m_135996_(advancement).m_8193_())
			player.m_213846_(Component.m_237113_(player.m_7755_().getString() + " has made the advancement [" + advancement.m_138327_() + "]"));
		return true;
	}
}
