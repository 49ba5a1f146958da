/*
 * Shows a three-choice picker over the SagePickMenu container: a 300x300 sheet texture, five
 * translated text lines and three buttons whose translation keys are toad, snake and slug. A click
 * on any button sends a SagePickButtonMessage with that button's index (0, 1 or 2) and the menu's
 * x, y, z to the server through ShinrotMod.PACKET_HANDLER. It then runs
 * SagePickButtonMessage.handleButtonAction with the same values on the client, so the handler runs
 * on both sides. The buttons are also published into a static guistate map shared with
 * SagePickMenu. m_7856_ sets the m_90926_ flag to true and m_7379_ sets it back to false.
 */
package net.mcreator.shinrot.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.network.SagePickButtonMessage;
import net.mcreator.shinrot.world.inventory.SagePickMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SagePickScreen extends AbstractContainerScreen<SagePickMenu> {
	/**
	 * This is the same static map object as SagePickMenu.guistate, not a per-screen copy, so
	 * entries written here outlive this screen and are overwritten by the next screen instance.
	 */
	private final static HashMap<String, Object> guistate = SagePickMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_toad;
	Button button_snake;
	Button button_slug;

	public SagePickScreen(SagePickMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The layout size is fixed at 176x166, but the texture, labels and buttons below are
		// placed by offsets that reach well outside that box.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		// The m_7333_ pass runs before the superclass draws, so it sits underneath; m_7025_ runs
		// after, so its output is drawn on top of the widgets.
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("shinrot:textures/screens/long_data_sheet.png"));
		// The 300x300 texture is drawn 1:1 from offset (-46, -18), so it covers x from f_97735_-46
		// to f_97735_+254. That span holds all three buttons, which run from -36 to +222.
		this.m_93133_(ms, this.f_97735_ - 46, this.f_97736_ - 18, 0, 0, 300, 300, 300, 300);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here by calling m_6915_ on the client player and returning
		// true; every other key falls through to the superclass.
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
		// These coordinates are small offsets, unlike the buttons in m_7856_, which add f_97735_
		// and f_97736_ themselves.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.shinrot.sage_pick.label_which_kind_of_sage_are_you"), -36, 20, -6750157);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.shinrot.sage_pick.label_toad_strong_jutsu_usually_revol"), -35, 52, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.shinrot.sage_pick.label_snake_jack_of_all_trades"), -35, 63, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.shinrot.sage_pick.label_slug_amazing_mode"), -35, 75, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.shinrot.sage_pick.label_you_have_progen_your_worth_as_a"), -35, -10, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This undoes the m_90926_(true) set in m_7856_, so opening and closing the screen must
		// stay paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Each button captures the screen's x, y, z and entity, so a click acts on the position
		// the menu was opened at. The index passed to the message is what tells the handler which
		// choice was made.
		button_toad = new Button(this.f_97735_ - 36, this.f_97736_ + 96, 46, 20, Component.m_237115_("gui.shinrot.sage_pick.button_toad"), e -> {
			ShinrotMod.PACKET_HANDLER.sendToServer(new SagePickButtonMessage(0, x, y, z));
			SagePickButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The key is the "button:" prefix plus the field name; putting the same key again on each
		// m_7856_ call replaces the earlier Button.
		guistate.put("button:button_toad", button_toad);
		this.m_142416_(button_toad);
		button_snake = new Button(this.f_97735_ + 67, this.f_97736_ + 96, 51, 20, Component.m_237115_("gui.shinrot.sage_pick.button_snake"), e -> {
			ShinrotMod.PACKET_HANDLER.sendToServer(new SagePickButtonMessage(1, x, y, z));
			SagePickButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_snake", button_snake);
		this.m_142416_(button_snake);
		button_slug = new Button(this.f_97735_ + 176, this.f_97736_ + 96, 46, 20, Component.m_237115_("gui.shinrot.sage_pick.button_slug"), e -> {
			ShinrotMod.PACKET_HANDLER.sendToServer(new SagePickButtonMessage(2, x, y, z));
			SagePickButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_slug", button_slug);
		this.m_142416_(button_slug);
	}
}
