/*
 * Client screen for a debug panel of nine buttons. Each button sends a DebugGUIButtonMessage with
 * its id (0 to 8) and the menu's x, y, z to the server, and also runs the same handler locally
 * with the menu's player. The constructor copies world, position and player from the DebugGUIMenu.
 * Init lays the buttons out in two columns and records each one in the menu's static guistate map
 * under a "button:" key. Rendering is the background texture, the inherited widget pass and
 * tooltips; the screen has no labels or text boxes.
 */
package net.mcreator.paranormalactivity.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.paranormalactivity.TheIdolMod;
import net.mcreator.paranormalactivity.network.DebugGUIButtonMessage;
import net.mcreator.paranormalactivity.world.inventory.DebugGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DebugGUIScreen extends AbstractContainerScreen<DebugGUIMenu> {
	/**
	 * This is the same map as DebugGUIMenu.guistate and is shared across instances; each init
	 * overwrites the nine entries with the newest buttons.
	 */
	private final static HashMap<String, Object> guistate = DebugGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Init sets these fields; they are null until then and are replaced on each re-init.
	 */
	Button button_spawn_window_knock;
	Button button_spawn_window_break;
	Button button_spawn_window_peek;
	Button button_spawn_entity_behind;
	Button button_target_player;
	Button button_target_player_stage_5;
	Button button_target_player_stage_6_wip;
	Button button_target_player_stage_7;
	Button button_door_variant;

	public DebugGUIScreen(DebugGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 400x200 panel. The left column sits at x+10 in rows 27 apart (6, 33, ... 168); the right
		// column starts at x+244.
		// The background blit reuses these numbers as the texture size, so debug_gui.png is drawn
		// one pixel per pixel.
		this.f_97726_ = 400;
		this.f_97727_ = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("the_idol:textures/screens/debug_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background first, the inherited pass (the buttons) second, and tooltips last so they are
		// drawn on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Opaque white colour and default blending are set for the texture blit, and blending is
		// turned off again afterwards so later draws don't inherit it.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape (256) closes the screen through the player and is reported as handled; every
		// other key falls through to the inherited handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Left empty, so no title or inventory caption is drawn over the panel.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Id 0. Every button pairs a server message with a local call using the same id, so the
		// action runs on both sides; the id is the only thing that distinguishes the nine buttons.
		button_spawn_window_knock = Button.m_253074_(Component.m_237115_("gui.the_idol.debug_gui.button_spawn_window_knock"), e -> {
			TheIdolMod.PACKET_HANDLER.sendToServer(new DebugGUIButtonMessage(0, x, y, z));
			DebugGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 6, 119, 20).m_253136_();
		guistate.put("button:button_spawn_window_knock", button_spawn_window_knock);
		this.m_142416_(button_spawn_window_knock);
		button_spawn_window_break = Button.m_253074_(Component.m_237115_("gui.the_idol.debug_gui.button_spawn_window_break"), e -> {
			TheIdolMod.PACKET_HANDLER.sendToServer(new DebugGUIButtonMessage(1, x, y, z));
			DebugGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 33, 119, 20).m_253136_();
		guistate.put("button:button_spawn_window_break", button_spawn_window_break);
		this.m_142416_(button_spawn_window_break);
		button_spawn_window_peek = Button.m_253074_(Component.m_237115_("gui.the_idol.debug_gui.button_spawn_window_peek"), e -> {
			TheIdolMod.PACKET_HANDLER.sendToServer(new DebugGUIButtonMessage(2, x, y, z));
			DebugGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 60, 113, 20).m_253136_();
		guistate.put("button:button_spawn_window_peek", button_spawn_window_peek);
		this.m_142416_(button_spawn_window_peek);
		// Id 3 is 124 wide and ends at x+134, well inside the left half.
		button_spawn_entity_behind = Button.m_253074_(Component.m_237115_("gui.the_idol.debug_gui.button_spawn_entity_behind"), e -> {
			TheIdolMod.PACKET_HANDLER.sendToServer(new DebugGUIButtonMessage(3, x, y, z));
			DebugGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 87, 124, 20).m_253136_();
		guistate.put("button:button_spawn_entity_behind", button_spawn_entity_behind);
		this.m_142416_(button_spawn_entity_behind);
		button_target_player = Button.m_253074_(Component.m_237115_("gui.the_idol.debug_gui.button_target_player"), e -> {
			TheIdolMod.PACKET_HANDLER.sendToServer(new DebugGUIButtonMessage(4, x, y, z));
			DebugGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 114, 93, 20).m_253136_();
		guistate.put("button:button_target_player", button_target_player);
		this.m_142416_(button_target_player);
		// Ids 5 and 6 are the widest buttons in the left column (145 and 186). The 186-wide one on
		// the bottom row ends at x+196, under half of the 400 width, and at y+188, inside the 200
		// height.
		button_target_player_stage_5 = Button.m_253074_(Component.m_237115_("gui.the_idol.debug_gui.button_target_player_stage_5"), e -> {
			TheIdolMod.PACKET_HANDLER.sendToServer(new DebugGUIButtonMessage(5, x, y, z));
			DebugGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 141, 145, 20).m_253136_();
		guistate.put("button:button_target_player_stage_5", button_target_player_stage_5);
		this.m_142416_(button_target_player_stage_5);
		button_target_player_stage_6_wip = Button.m_253074_(Component.m_237115_("gui.the_idol.debug_gui.button_target_player_stage_6_wip"), e -> {
			TheIdolMod.PACKET_HANDLER.sendToServer(new DebugGUIButtonMessage(6, x, y, z));
			DebugGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 168, 186, 20).m_253136_();
		guistate.put("button:button_target_player_stage_6_wip", button_target_player_stage_6_wip);
		this.m_142416_(button_target_player_stage_6_wip);
		// Id 7 opens the right column at x+244; at 145 wide it ends at +389, 11 pixels inside the
		// 400 edge.
		button_target_player_stage_7 = Button.m_253074_(Component.m_237115_("gui.the_idol.debug_gui.button_target_player_stage_7"), e -> {
			TheIdolMod.PACKET_HANDLER.sendToServer(new DebugGUIButtonMessage(7, x, y, z));
			DebugGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 244, this.f_97736_ + 6, 145, 20).m_253136_();
		guistate.put("button:button_target_player_stage_7", button_target_player_stage_7);
		this.m_142416_(button_target_player_stage_7);
		// Id 8 is the only other right-column button and sits on the second row at +33.
		button_door_variant = Button.m_253074_(Component.m_237115_("gui.the_idol.debug_gui.button_door_variant"), e -> {
			TheIdolMod.PACKET_HANDLER.sendToServer(new DebugGUIButtonMessage(8, x, y, z));
			DebugGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 244, this.f_97736_ + 33, 87, 20).m_253136_();
		guistate.put("button:button_door_variant", button_door_variant);
		this.m_142416_(button_door_variant);
	}
}
