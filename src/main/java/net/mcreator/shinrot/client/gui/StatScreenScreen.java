/*
 * Draws a read-only character sheet for the StatScreenMenu container over an 844x251 texture.
 * Static translated headings sit alongside values fetched from about fifteen
 * Return…/StatScreenValue procedures, each called with the menu's player. Those procedure calls
 * happen inside m_7027_, so the values are fetched again every time the labels are redrawn and
 * need no caching or refresh step. Seven small buttons, one beside most stat rows, each send a
 * StatScreenButtonMessage with a fixed index 0–6 plus the menu's x, y, z to the server. Each also
 * calls handleButtonAction locally with the same arguments. Button objects are stored in the
 * static guistate map shared with StatScreenMenu.
 */
package net.mcreator.shinrot.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.network.StatScreenButtonMessage;
import net.mcreator.shinrot.procedures.RetrunTaijutsuProcedure;
import net.mcreator.shinrot.procedures.ReturnBountyProcedure;
import net.mcreator.shinrot.procedures.ReturnChakraThreadingProcedure;
import net.mcreator.shinrot.procedures.ReturnClanProcedure;
import net.mcreator.shinrot.procedures.ReturnKenjutsuProcedure;
import net.mcreator.shinrot.procedures.ReturnKinjutsuProcedure;
import net.mcreator.shinrot.procedures.ReturnLevelProcedure;
import net.mcreator.shinrot.procedures.ReturnMedicalProcedure;
import net.mcreator.shinrot.procedures.ReturnMoneyProcedure;
import net.mcreator.shinrot.procedures.ReturnNinjutsuProcedure;
import net.mcreator.shinrot.procedures.ReturnPointsProcedure;
import net.mcreator.shinrot.procedures.ReturnRankProcedure;
import net.mcreator.shinrot.procedures.ReturnSenjutsuProcedure;
import net.mcreator.shinrot.procedures.StatScreenValueProcedure;
import net.mcreator.shinrot.world.inventory.StatScreenMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class StatScreenScreen extends AbstractContainerScreen<StatScreenMenu> {
	/**
	 * This is the StatScreenMenu's own static map, so every StatScreenScreen instance reads and
	 * writes the same entries.
	 */
	private final static HashMap<String, Object> guistate = StatScreenMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_empty;
	Button button_empty4;
	Button button_empty6;
	Button button_empty7;

	public StatScreenScreen(StatScreenMenu container, Inventory inventory, Component text) {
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
	public boolean m_7043_() {
		// The result is constant; it does not depend on the player or on any stat.
		return true;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The drawing order is the m_7333_ pass first, then the superclass contents, then m_7025_
		// on top, the same sequence the other screens in this package use.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("shinrot:textures/screens/270361433009211.png"));
		// The texture is blitted at its full 844x251 size from offset (-138, -47), so horizontally
		// it runs from f_97735_-138 to f_97735_+706, far beyond the 176-wide layout set in the
		// constructor.
		this.m_93133_(ms, this.f_97735_ - 138, this.f_97736_ - 47, 0, 0, 844, 251, 844, 251);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Code 256 closes through the player's m_6915_ and is reported as handled; all other keys
		// go to the superclass.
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
		// Label rows pair with buttons by y. The left column labels at 24, 52, 80 and 108 line up
		// with buttons at f_97736_+25, +52, +80 and +108. The right column labels at 25, 52 and 78
		// match buttons at +25, +52 and +80. Each value string is drawn about 9 px below its
		// heading, for example Ninjutsu at 24 and its value at 34.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.shinrot.stat_screen.label_ninjutsu"), -18, 24, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.shinrot.stat_screen.label_medical"), -18, 52, -13421773);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.shinrot.stat_screen.label_senjutsu"), -18, 80, -13421773);
		// StatScreenValueProcedure, ReturnLevelProcedure and ReturnPointsProcedure share the
		// bottom line at y 137, at x -56, 64 and 188. Bounty, rank, clan and money go in a column
		// at x 226.
		this.f_96547_.m_92883_(poseStack, StatScreenValueProcedure.execute(entity), 64, 137, -13408768);
		this.f_96547_.m_92883_(poseStack, ReturnLevelProcedure.execute(entity), -56, 137, -16737895);
		this.f_96547_.m_92883_(poseStack, ReturnPointsProcedure.execute(entity), 188, 137, -6711040);
		this.f_96547_.m_92883_(poseStack, ReturnBountyProcedure.execute(entity), 226, 52, -10092442);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.shinrot.stat_screen.label_data_sheet"), -56, 11, -16777216);
		this.f_96547_.m_92883_(poseStack, ReturnRankProcedure.execute(entity), 226, 80, -16777063);
		this.f_96547_.m_92883_(poseStack, ReturnClanProcedure.execute(entity), 226, 24, -3321821);
		this.f_96547_.m_92883_(poseStack, ReturnMedicalProcedure.execute(entity), 12, 61, -3407872);
		this.f_96547_.m_92883_(poseStack, ReturnNinjutsuProcedure.execute(entity), 12, 34, -3407872);
		this.f_96547_.m_92883_(poseStack, ReturnSenjutsuProcedure.execute(entity), 12, 89, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.shinrot.stat_screen.label_kinjutsu"), -18, 108, -12829636);
		this.f_96547_.m_92883_(poseStack, ReturnKinjutsuProcedure.execute(entity), 12, 117, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.shinrot.stat_screen.label_taijutsu"), 116, 25, -16751104);
		this.f_96547_.m_92883_(poseStack, RetrunTaijutsuProcedure.execute(entity), 128, 34, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.shinrot.stat_screen.label_kenjutsu"), 116, 78, -10066330);
		this.f_96547_.m_92883_(poseStack, ReturnKenjutsuProcedure.execute(entity), 129, 87, -3407872);
		this.f_96547_.m_92883_(poseStack, ReturnMoneyProcedure.execute(entity), 226, 108, -16751104);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.shinrot.stat_screen.label_chakra_threading"), 116, 52, -16750951);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.shinrot.stat_screen.label_alternative_stats"), 80, 12, -16777216);
		this.f_96547_.m_92883_(poseStack, ReturnChakraThreadingProcedure.execute(entity), 128, 61, -3407872);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.shinrot.stat_screen.label_other_stats"), 225, 13, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This clears the m_90926_ flag turned on in m_7856_; removing either call leaves the flag
		// out of step with the open screen.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The flag is set before the buttons are built, and m_7379_ resets it when the screen goes
		// away.
		this.f_96541_.f_91068_.m_90926_(true);
		// Message index follows the order the buttons are built, not the number in the field name.
		// button_empty1 through button_empty send 0–3 down the left column, and button_empty4
		// sends 4.
		button_empty1 = new Button(this.f_97735_ - 56, this.f_97736_ + 25, 30, 20, Component.m_237115_("gui.shinrot.stat_screen.button_empty1"), e -> {
			ShinrotMod.PACKET_HANDLER.sendToServer(new StatScreenButtonMessage(0, x, y, z));
			StatScreenButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		button_empty2 = new Button(this.f_97735_ - 56, this.f_97736_ + 52, 30, 20, Component.m_237115_("gui.shinrot.stat_screen.button_empty2"), e -> {
			ShinrotMod.PACKET_HANDLER.sendToServer(new StatScreenButtonMessage(1, x, y, z));
			StatScreenButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = new Button(this.f_97735_ - 56, this.f_97736_ + 80, 30, 20, Component.m_237115_("gui.shinrot.stat_screen.button_empty3"), e -> {
			ShinrotMod.PACKET_HANDLER.sendToServer(new StatScreenButtonMessage(2, x, y, z));
			StatScreenButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		// button_empty has no number suffix but is the fourth left-column button (y +108, beside
		// the Kinjutsu row) and sends index 3.
		button_empty = new Button(this.f_97735_ - 56, this.f_97736_ + 108, 30, 20, Component.m_237115_("gui.shinrot.stat_screen.button_empty"), e -> {
			ShinrotMod.PACKET_HANDLER.sendToServer(new StatScreenButtonMessage(3, x, y, z));
			StatScreenButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty4 = new Button(this.f_97735_ + 80, this.f_97736_ + 25, 30, 20, Component.m_237115_("gui.shinrot.stat_screen.button_empty4"), e -> {
			ShinrotMod.PACKET_HANDLER.sendToServer(new StatScreenButtonMessage(4, x, y, z));
			StatScreenButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
		// button_empty6 sends index 5 and sits at y +80, next to the Kenjutsu label at 78. It is
		// not in the +52 row even though it is built before button_empty7.
		button_empty6 = new Button(this.f_97735_ + 80, this.f_97736_ + 80, 30, 20, Component.m_237115_("gui.shinrot.stat_screen.button_empty6"), e -> {
			ShinrotMod.PACKET_HANDLER.sendToServer(new StatScreenButtonMessage(5, x, y, z));
			StatScreenButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:button_empty6", button_empty6);
		this.m_142416_(button_empty6);
		// button_empty7 sends index 6 and sits at y +52 beside the Chakra Threading label. A
		// handler keyed on index 5 or 6 must follow this placement.
		button_empty7 = new Button(this.f_97735_ + 80, this.f_97736_ + 52, 30, 20, Component.m_237115_("gui.shinrot.stat_screen.button_empty7"), e -> {
			ShinrotMod.PACKET_HANDLER.sendToServer(new StatScreenButtonMessage(6, x, y, z));
			StatScreenButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:button_empty7", button_empty7);
		this.m_142416_(button_empty7);
	}
}
