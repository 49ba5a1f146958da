/*
 * A hostile mob that opens a trader menu for any server player who interacts with it, and runs a
 * procedure when it first spawns. The interaction sends the same block position twice: once into
 * the server-side menu buffer and once as extra data for the client's copy of the menu.
 */
package net.mcreator.shinrot.entity;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import net.mcreator.shinrot.procedures.ShinobiDealerOnInitialEntitySpawnProcedure;
import net.mcreator.shinrot.world.inventory.TraderGuiMenu;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class ShinobiDealerEntity extends Monster {
	public ShinobiDealerEntity(EntityType<ShinobiDealerEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The procedure gets the dimension key from this.f_19853_.m_46472_() and the mob, after super
	 * has produced the returned value.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		ShinobiDealerOnInitialEntitySpawnProcedure.execute(this.f_19853_.m_46472_(), this);
		return retval;
	}

	/**
	 * retval is fixed from world.m_5776_() before anything else, so neither the menu branch nor
	 * super.m_6071_ changes what this method returns.
	 */
	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		// Only a ServerPlayer can open the screen. On any other side the call just falls through
		// to super.
		if (sourceentity instanceof ServerPlayer serverPlayer) {
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Shinobi Dealer");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu reads its position from a fresh buffer. The lambda
					// below writes the same position for the client, so both copies of
					// TraderGuiMenu start from matching data. The position comes from the
					// interacting player's m_20183_(), not from the dealer's.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.m_130064_(sourceentity.m_20183_());
					return new TraderGuiMenu(id, inventory, packetBuffer);
				}
			}, buf -> buf.m_130064_(sourceentity.m_20183_()));
		}
		// super still runs for its side effects, but its result is discarded in favour of retval.
		super.m_6071_(sourceentity, hand);
		return retval;
	}

	/**
	 * Same values as the clone mob: 0.3, 10, 0, 3 and 16.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
