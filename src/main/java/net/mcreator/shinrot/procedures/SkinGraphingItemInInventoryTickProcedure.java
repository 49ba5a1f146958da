/*
 * On each inventory tick, if the holder has graphed skin, uses the stored sharingan count as a
 * one-time rescue from low health. It then copies the count into the player variables capability.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SkinGraphingItemInInventoryTickProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        // Without has_graphed_skin set, the stored count is neither used nor copied into
        // skin_graphed_sharingan.
        if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).has_graphed_skin == true) {
            // Both conditions are needed: a count above 0 and health below 3. For an entity that
            // is not a LivingEntity the health reads as -1, which passes the health test.
            if (itemstack.m_41784_().m_128459_("SharAmount") > 0
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 3) {
                // Spends one charge: a count of 3 with 2.5 health becomes a count of 2 with health
                // set to 20.
                itemstack.m_41784_().m_128347_("SharAmount", (itemstack.m_41784_().m_128459_("SharAmount") - 1));
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21153_(20);
                if (world instanceof ServerLevel _level)
                    _level.m_7654_().m_129892_().m_230957_(
                            new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                            "particle dust 0.49 0.09 0.09 2 ~ ~2 ~ 0 0 0 0 1");
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("A eye closes on your body"), (false));
            }
            {
                // Runs on every tick that passes the graphed skin check, rescue or not, so the
                // capability follows the item's count, including a count just lowered above.
                double _setval = itemstack.m_41784_().m_128459_("SharAmount");
                entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.skin_graphed_sharingan = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
    }
}
