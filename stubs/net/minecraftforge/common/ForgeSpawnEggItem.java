// Stand-in for Forge's ForgeSpawnEggItem (host class), written from its callers.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
		super(props);
		this.type = type;
	}

	// no terrain to click on: the mob is spawned where the player stands
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		if (world instanceof ServerLevel level) {
			Mob mob = type.get().m_20615_(world);
			mob.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), 0);
			mob.m_6518_(level, world.m_6436_(entity.m_20183_()), MobSpawnType.SPAWN_EGG, null, null);
			world.m_7967_(mob);
			// Always takes one egg; Minecraft skips this for players with instant build, as in
			// creative mode.
			entity.m_21120_(hand).m_41774_(1);
		}
		return super.m_7203_(world, entity, hand);
	}
}
