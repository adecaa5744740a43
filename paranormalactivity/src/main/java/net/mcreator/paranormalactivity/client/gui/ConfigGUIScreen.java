/*
 * Client screen for the mod's settings panel. It holds two text boxes and six buttons; each button
 * sends a numbered ConfigGUIButtonMessage to the server and also runs the same handler locally
 * with the menu's x, y, z and player. The constructor copies world, position and player out of the
 * ConfigGUIMenu. Init then builds the widgets relative to the panel origin and records each one in
 * the menu's static guistate map under a "text:" or "button:" key. Rendering draws the background,
 * the inherited widgets, the two boxes, the labels, and hover tooltips whose hit areas line up
 * with the labels. Resizing re-runs init, so the typed text is carried across by hand.
 */
package net.mcreator.paranormalactivity.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.paranormalactivity.TheIdolMod;
import net.mcreator.paranormalactivity.network.ConfigGUIButtonMessage;
import net.mcreator.paranormalactivity.world.inventory.ConfigGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ConfigGUIScreen extends AbstractContainerScreen<ConfigGUIMenu> {
	/**
	 * This is the same map object as ConfigGUIMenu.guistate and is shared by every open instance;
	 * init writes the current widgets into it.
	 */
	private final static HashMap<String, Object> guistate = ConfigGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Init fills these widget fields and replaces them on every call, including the call a resize
	 * triggers, so they are null before the first init.
	 */
	EditBox spawnratetext;
	EditBox stage;
	Button button_toggle_window_events;
	Button button_set_spawnrate;
	Button button_toggle_chase_music;
	Button button_reset_mod;
	Button button_set_stage;
	Button button_toggle_broadcast;

	public ConfigGUIScreen(ConfigGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// An image width of 0 puts the panel's left origin at the horizontal centre of the screen.
		// That is why left-hand widgets below use negative x offsets (-172, -199) and right-hand
		// ones positive offsets (+17, +45).
		this.f_97726_ = 0;
		// A height of 200 bounds the vertical layout; the lowest left control, the reset button at
		// +132, ends at +152.
		this.f_97727_ = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("the_idol:textures/screens/config_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawing order matters: background first, then the inherited pass, then the boxes, then
		// the tooltips last so they sit above everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The boxes were added with m_7787_ rather than m_142416_ like the buttons, so the
		// inherited pass does not draw them. Without these two calls they would accept input but
		// stay invisible.
		this.spawnratetext.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.stage.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hover strips are 24x24 and exclusive at both ends; with a left origin of 300, the first
		// strip reacts to mouseX 102..124 and mouseY top+25..top+47. The left strips cover x
		// -199..-175 at rows 24, 60, 96 and 132, matching the -181 labels and the -172 buttons.
		if (mouseX > this.f_97735_ - 199 && mouseX < this.f_97735_ - 175 && mouseY > this.f_97736_ + 24 && mouseY < this.f_97736_ + 48)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.the_idol.config_gui.tooltip_enablesdisables_window_events_f"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 199 && mouseX < this.f_97735_ - 175 && mouseY > this.f_97736_ + 60 && mouseY < this.f_97736_ + 84)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.the_idol.config_gui.tooltip_enablesdisables_the_chase_music"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 199 && mouseX < this.f_97735_ - 175 && mouseY > this.f_97736_ + 96 && mouseY < this.f_97736_ + 120)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.the_idol.config_gui.tooltip_enablesdisables_broadcast_from"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 199 && mouseX < this.f_97735_ - 175 && mouseY > this.f_97736_ + 132 && mouseY < this.f_97736_ + 156)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.the_idol.config_gui.tooltip_use_this_if_the_mod_stops_spawni"), mouseX, mouseY);
		// The right-hand strips at +17..+41 serve the labels at x 35: row 87 beside the spawn rate
		// box and row 24 beside the stage box.
		if (mouseX > this.f_97735_ + 17 && mouseX < this.f_97735_ + 41 && mouseY > this.f_97736_ + 87 && mouseY < this.f_97736_ + 111)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.the_idol.config_gui.tooltip_customize_the_idols_spawn_rate"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 17 && mouseX < this.f_97735_ + 41 && mouseY > this.f_97736_ + 24 && mouseY < this.f_97736_ + 48)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.the_idol.config_gui.tooltip_manually_set_a_specific_stage_0"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The colour is reset to opaque white and blending is enabled so the texture's alpha shows
		// through. Blending is switched off after the blit so later draws are unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size is passed as the panel size, so the image is sampled as one whole
		// picture of exactly that area.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's Escape key. The screen closes through the player so the server side is
		// told as well, and the key is reported as handled.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused box gets the key before the inherited handler, so the screen's own key
		// bindings don't act on letters typed into the box; the box's return value is passed on
		// unchanged.
		if (spawnratetext.m_93696_())
			return spawnratetext.m_7933_(key, b, c);
		if (stage.m_93696_())
			return stage.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Both boxes are ticked every container tick; init must have run first, or these fields
		// are still null.
		spawnratetext.m_94120_();
		stage.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// Text is read before super because the inherited resize re-runs init, which replaces both
		// fields with fresh empty boxes. Writing it back afterwards keeps what the player typed,
		// e.g. "5" in the stage box survives a window resize.
		String spawnratetextValue = spawnratetext.m_94155_();
		String stageValue = stage.m_94155_();
		super.m_6574_(minecraft, width, height);
		spawnratetext.m_94144_(spawnratetextValue);
		stage.m_94144_(stageValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel origin, so the title at (-55, -12) sits just
		// above the centre line and left of it. The left labels at x -181 fall inside the hover
		// strips checked in the render method.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.the_idol.config_gui.label_the_idol_config_menu"), -55, -12, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.the_idol.config_gui.label_empty"), -181, 24, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.the_idol.config_gui.label_empty1"), -181, 60, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.the_idol.config_gui.label_empty2"), -181, 96, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.the_idol.config_gui.label_empty3"), -181, 132, -1, false);
		// The right-column labels at rows 24 and 87 line up with the stage and spawn rate boxes at
		// +25 and +88.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.the_idol.config_gui.label_empty4"), 35, 24, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.the_idol.config_gui.label_empty5"), 35, 87, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Spawn rate box, 118x18. Its translated label serves as the placeholder while the box is
		// empty.
		this.spawnratetext = new EditBox(this.f_96547_, this.f_97735_ + 45, this.f_97736_ + 88, 118, 18, Component.m_237115_("gui.the_idol.config_gui.spawnratetext")) {
			// Recomputes the hint after every insertion, so it disappears as soon as the box holds
			// a character.
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.the_idol.config_gui.spawnratetext").getString());
				else
					this.m_94167_(null);
			}

			// Runs the same empty check after cursor moves, so an edit that empties the box and
			// repositions the cursor brings the hint back.
			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.the_idol.config_gui.spawnratetext").getString());
				else
					this.m_94167_(null);
			}
		};
		// Set once up front because the box starts empty and neither override has run yet.
		this.spawnratetext.m_94167_(Component.m_237115_("gui.the_idol.config_gui.spawnratetext").getString());
		// Caps the text at 32767 characters.
		this.spawnratetext.m_94199_(32767);
		// Each init overwrites this entry, so after a resize the map points at the new box rather
		// than the discarded one.
		guistate.put("text:spawnratetext", this.spawnratetext);
		this.m_7787_(this.spawnratetext);
		// The stage box has the same 118x18 size and hint logic as the spawn rate box, but sits 63
		// pixels higher, at +25.
		this.stage = new EditBox(this.f_96547_, this.f_97735_ + 45, this.f_97736_ + 25, 118, 18, Component.m_237115_("gui.the_idol.config_gui.stage")) {
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.the_idol.config_gui.stage").getString());
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.the_idol.config_gui.stage").getString());
				else
					this.m_94167_(null);
			}
		};
		this.stage.m_94167_(Component.m_237115_("gui.the_idol.config_gui.stage").getString());
		this.stage.m_94199_(32767);
		guistate.put("text:stage", this.stage);
		this.m_7787_(this.stage);
		// Each button sends its id with the menu position to the server and runs the same action
		// on the client with the local player. The id (0 here, 0 to 5 across the six buttons) is
		// the only thing that tells the actions apart.
		button_toggle_window_events = Button.m_253074_(Component.m_237115_("gui.the_idol.config_gui.button_toggle_window_events"), e -> {
			TheIdolMod.PACKET_HANDLER.sendToServer(new ConfigGUIButtonMessage(0, x, y, z));
			ConfigGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + -172, this.f_97736_ + 24, 129, 20).m_253136_();
		guistate.put("button:button_toggle_window_events", button_toggle_window_events);
		this.m_142416_(button_toggle_window_events);
		// Id 1 sits at (+44, +114), just under the spawn rate box, which ends at +106 (88 + 18).
		button_set_spawnrate = Button.m_253074_(Component.m_237115_("gui.the_idol.config_gui.button_set_spawnrate"), e -> {
			TheIdolMod.PACKET_HANDLER.sendToServer(new ConfigGUIButtonMessage(1, x, y, z));
			ConfigGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 44, this.f_97736_ + 114, 93, 20).m_253136_();
		guistate.put("button:button_set_spawnrate", button_set_spawnrate);
		this.m_142416_(button_set_spawnrate);
		button_toggle_chase_music = Button.m_253074_(Component.m_237115_("gui.the_idol.config_gui.button_toggle_chase_music"), e -> {
			TheIdolMod.PACKET_HANDLER.sendToServer(new ConfigGUIButtonMessage(2, x, y, z));
			ConfigGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + -172, this.f_97736_ + 60, 119, 20).m_253136_();
		guistate.put("button:button_toggle_chase_music", button_toggle_chase_music);
		this.m_142416_(button_toggle_chase_music);
		// Id 3 is, at 72 wide, the narrowest button in the left column, whose buttons all start at
		// x -172.
		button_reset_mod = Button.m_253074_(Component.m_237115_("gui.the_idol.config_gui.button_reset_mod"), e -> {
			TheIdolMod.PACKET_HANDLER.sendToServer(new ConfigGUIButtonMessage(3, x, y, z));
			ConfigGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + -172, this.f_97736_ + 132, 72, 20).m_253136_();
		guistate.put("button:button_reset_mod", button_reset_mod);
		this.m_142416_(button_reset_mod);
		// Id 4 sits at (+44, +51), just under the stage box, which ends at +43 (25 + 18).
		button_set_stage = Button.m_253074_(Component.m_237115_("gui.the_idol.config_gui.button_set_stage"), e -> {
			TheIdolMod.PACKET_HANDLER.sendToServer(new ConfigGUIButtonMessage(4, x, y, z));
			ConfigGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 44, this.f_97736_ + 51, 72, 20).m_253136_();
		guistate.put("button:button_set_stage", button_set_stage);
		this.m_142416_(button_set_stage);
		// Id 5 sits on row 96, between the chase music button (60) and the reset button (132),
		// even though it is built last.
		button_toggle_broadcast = Button.m_253074_(Component.m_237115_("gui.the_idol.config_gui.button_toggle_broadcast"), e -> {
			TheIdolMod.PACKET_HANDLER.sendToServer(new ConfigGUIButtonMessage(5, x, y, z));
			ConfigGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + -172, this.f_97736_ + 96, 108, 20).m_253136_();
		guistate.put("button:button_toggle_broadcast", button_toggle_broadcast);
		this.m_142416_(button_toggle_broadcast);
	}
}
