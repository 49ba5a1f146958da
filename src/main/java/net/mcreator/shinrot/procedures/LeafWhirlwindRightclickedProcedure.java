/*
 * Performs a lower-tier taijutsu move that needs at least 25 taijutsu and sets a 25 × 5 = 125-tick
 * cooldown on the item. It spends no chakra. Every other entity within a box reaching 5 blocks in
 * each direction from the given position gets a burst of particles. Living entities among them
 * take armour-ignoring damage of 5 plus one hundredth of the user's taijutsu.
 */
package net.mcreator.shinrot.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LeafWhirlwindRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double taiReq = 0;
		taiReq = 25;
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= taiReq) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (taiReq * 5));
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (!(entity == entityiterator)) {
						// Particles can only be sent from a server level: 10 particles at the
						// target's feet, spread 1 block on each axis, at speed 0.5.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123797_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 10, 1, 1, 1, 0.5);
						// At the minimum 25 taijutsu each living target takes 5 + 0.25 = 5.25
						// damage. Entities that are not living get particles but no damage.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_6469_(new DamageSource("Taijutsu").m_19380_(), (float) (5
									+ (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ShinrotModVariables.PlayerVariables())).taijutsu / 100));
					}
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A79" + "You dont have the taijutsu required for this move"), false);
		}
	}
}
