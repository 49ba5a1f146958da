/*
 * Runs a right-click ability that checks three conditions in order: at least 100 chakra, a
 * rinnegan in either eye, and an active dojutsu. Each failure sends the player its own chat
 * message. On success it deducts the chakra, passes a value to the player's m_36335_() object and
 * may start a hand-sign animation for a client player. It then queues a delayed task that spawns
 * three LimboCloneEntity at the given position and makes the caster the owner of clones in the
 * surrounding box. All chakra and eye state is read from the ShinrotModVariables player
 * capability.
 */
package net.mcreator.shinrot.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.entity.LimboCloneEntity;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LimboClonesRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// chakraSteal is both the chakra cost and the base for the value passed to m_41524_, and
		// it is printed in the chakra failure message.
		double chakraSteal = 0;
		String dojutsuUse = "";
		chakraSteal = 100;
		// If the entity lacks the capability, each read here falls back to a fresh PlayerVariables
		// instead of failing.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= chakraSteal) {
			dojutsuUse = "rinnegan";
			// Either eye matching is enough. dojutsuUse is set before this test so the eye failure
			// message can name it.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals(dojutsuUse)
					|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals(dojutsuUse)) {
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active) {
					{
						// The new total is computed from a read that may have used the fallback,
						// but it is written and synced only when the capability is actually
						// present.
						double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - chakraSteal;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.currentChakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player) {
						// The second argument is chakraSteal * 5, so 100 becomes 500 after the int
						// cast.
						_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakraSteal * 5));
					}
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("shinrot", "player_animation"));
						// The hand_signs animation only starts when the associated layer exists
						// and is idle, so a running animation is never restarted.
						if (animation != null && !animation.isActive()) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
									.getAnimation(new ResourceLocation("shinrot", "hand_signs"))));
						}
					}
					// Spawning and taming run once, after the delay of 20 given to
					// queueServerWork. The lambda captures world, the coordinates and the caster.
					ShinrotMod.queueServerWork(20, () -> {
						// All three clones get the same position with zero rotation and zero
						// motion. Nothing spawns unless world is a ServerLevel.
						for (int index0 = 0; index0 < 3; index0++) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new LimboCloneEntity((EntityType) ShinrotModEntities.LIMBO_CLONE.get(), _level);
								entityToSpawn.m_7678_(x, y, z, 0, 0);
								entityToSpawn.m_5618_(0);
								entityToSpawn.m_5616_(0);
								entityToSpawn.m_20334_(0, 0, 0);
								// Mobs are initialised with MOB_SUMMONED before m_7967_ adds them.
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								world.m_7967_(entityToSpawn);
							}
						}
						// Make the caster the owner of every clone nearby
						Vec3 _center = new Vec3(x, y, z);
						// A zero-size box at the centre grown by 10 on each side gives a 20-block
						// cube. Results are sorted nearest first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof LimboCloneEntity) {
								// Ownership goes to any LimboCloneEntity in the box, not only the
								// three just spawned, provided it is a TamableAnimal and the
								// caster is a Player.
								if (entityiterator instanceof TamableAnimal _toTame && entity instanceof Player _owner)
									_toTame.m_21828_(_owner);
							}
						}
					});
				} else {
					// The chat messages are guarded by a negated m_5776_() check, the opposite of
					// the test that gates the animation.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need to turn your dojutsu active"), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need " + dojutsuUse + " to use this move!"), false);
			}
		} else {
			// chakraSteal is a double, so the message reads "100.0".
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You need " + chakraSteal + " chakra to use this move!"), false);
		}
	}
}
