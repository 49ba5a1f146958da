/*
 * Draws a shop panel for the TraderGuiMenu container: a 200x100 texture, four translated labels,
 * three buy buttons and a live model of a trader. Each render looks the trader up again with
 * ReturnTraderProcedure using the menu's world and x, y, z. The trader is drawn only when that
 * lookup yields a LivingEntity. A buy click sends a TraderGuiButtonMessage with index 0, 1 or 2
 * and the menu position to the server, then runs handleButtonAction locally with the same values.
 * The buttons are also stored in the static guistate map owned by TraderGuiMenu.
 */
package net.mcreator.shinrot.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.network.TraderGuiButtonMessage;
import net.mcreator.shinrot.procedures.ReturnTraderProcedure;
import net.mcreator.shinrot.world.inventory.TraderGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TraderGuiScreen extends AbstractContainerScreen<TraderGuiMenu> {
	private final static HashMap<String, Object> guistate = TraderGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_buy;
	Button button_buy1;
	Button button_buy2;

	public TraderGuiScreen(TraderGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// The instanceof pattern skips drawing when the procedure returns null or a non-living
		// result. The model is anchored at (f_97735_+198, f_97736_+196) at scale 80. Its two
		// angles are atan of the cursor's offset from that anchor divided by 40; the vertical
		// offset is measured from f_97736_+146, 50 px above the anchor. For example, a cursor 40
		// px left of the anchor gives atan(1) ≈ 0.785 rad, and one directly above the anchor gives
		// 0. The "0 +" term does not change the value.
		if (ReturnTraderProcedure.execute(world, x, y, z) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 198, this.f_97736_ + 196, 80, (float) (0 + Math.atan((this.f_97735_ + 198 - mouseX) / 40.0)), (float) Math.atan((this.f_97736_ + 146 - mouseY) / 40.0), _entity);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("shinrot:textures/screens/tradergui.png"));
		// The 200x100 texture covers x from f_97735_-78 to +122 and y from f_97736_+95 to +195.
		// The buttons at x -121 start outside it on the left.
		this.m_93133_(ms, this.f_97735_ - 78, this.f_97736_ + 95, 0, 0, 200, 100, 200, 100);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Code 256 is consumed and closes via the player's m_6915_; other keys reach the
		// superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// The three item labels at y 114, 144 and 174 sit beside the buy buttons at f_97736_+106,
		// +136 and +165. Button index 0 goes with the first item row, 1 with the second and 2 with
		// the third.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.shinrot.trader_gui.label_shinobi_dealer"), -77, 84, -4276546);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.shinrot.trader_gui.label_orochimaru_scroll"), -69, 114, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.shinrot.trader_gui.label_jinchuriki_summoning_scroll"), -69, 144, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.shinrot.trader_gui.label_random_item"), -69, 174, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Every buy button is 40 px wide at x f_97735_-121, ending at -81, just left of the labels
		// at -69. The only difference between the three is the index sent, which the message
		// handler uses to choose the purchase.
		button_buy = new Button(this.f_97735_ - 121, this.f_97736_ + 106, 40, 20, Component.m_237115_("gui.shinrot.trader_gui.button_buy"), e -> {
			ShinrotMod.PACKET_HANDLER.sendToServer(new TraderGuiButtonMessage(0, x, y, z));
			TraderGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_buy", button_buy);
		this.m_142416_(button_buy);
		button_buy1 = new Button(this.f_97735_ - 121, this.f_97736_ + 136, 40, 20, Component.m_237115_("gui.shinrot.trader_gui.button_buy1"), e -> {
			ShinrotMod.PACKET_HANDLER.sendToServer(new TraderGuiButtonMessage(1, x, y, z));
			TraderGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_buy1", button_buy1);
		this.m_142416_(button_buy1);
		button_buy2 = new Button(this.f_97735_ - 121, this.f_97736_ + 165, 40, 20, Component.m_237115_("gui.shinrot.trader_gui.button_buy2"), e -> {
			ShinrotMod.PACKET_HANDLER.sendToServer(new TraderGuiButtonMessage(2, x, y, z));
			TraderGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_buy2", button_buy2);
		this.m_142416_(button_buy2);
	}
}
