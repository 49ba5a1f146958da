/*
 * A slotless container menu of type ShinrotModMenus.STAT_SCREEN that records the opening player
 * and that player's level. When extra data is sent, it reads one BlockPos from it into x, y and z;
 * with null extra data they stay 0. guistate is static, so one map is shared by every open
 * instance, and m_6875_ accepts any player.
 */
package net.mcreator.shinrot.world.inventory;

import java.util.HashMap;

import net.mcreator.shinrot.init.ShinrotModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class StatScreenMenu extends AbstractContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public StatScreenMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ShinrotModMenus.STAT_SCREEN.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}
}
