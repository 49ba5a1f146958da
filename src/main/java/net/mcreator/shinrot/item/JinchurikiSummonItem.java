/*
 * A consumable item that spawns a JinchurikiEntity at the user's position on use. The entity is
 * created, positioned, zeroed and given its first-spawn setup before it is added to the level.
 */
package net.mcreator.shinrot.item;

import net.mcreator.shinrot.entity.JinchurikiEntity;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.init.ShinrotModTabs;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class JinchurikiSummonItem extends Item {
	public JinchurikiSummonItem() {
		super(new Item.Properties().m_41491_(ShinrotModTabs.TAB_SR_ITEMS).m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// The spawn happens only on a ServerLevel. The shrink below sits outside this check, so it
		// runs on every side.
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new JinchurikiEntity((EntityType) ShinrotModEntities.JINCHURIKI.get(), _level);
			// The entity is placed at the player's coordinates with zero rotations, head and body
			// rotation zeroed, and a zero velocity.
			entityToSpawn.m_7678_(x, y, z, 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			// m_6518_ runs with MOB_SUMMONED and null data before m_7967_. This way the entity's
			// first-spawn hooks fire while it is set up rather than after it joins the level.
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(entityToSpawn);
		}
		// One item is removed per use, whether or not anything spawned.
		itemstack.m_41774_(1);
		return ar;
	}
}
