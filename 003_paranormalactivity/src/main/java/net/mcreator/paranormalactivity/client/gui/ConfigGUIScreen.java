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
	 * This is one static map shared with ConfigGUIMenu. Every init stores the widgets under
	 * "text:" and "button:" keys, replacing whatever an earlier screen put there.
	 */
	private final static HashMap<String, Object> guistate = ConfigGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox spawnratetext;
	EditBox stage;
	Button button_toggle_window_events;
	Button button_set_spawnrate;
	Button button_toggle_chase_music;
	Button button_reset_mod;
	Button button_set_stage;

	public ConfigGUIScreen(ConfigGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 300 by 200. The background blit passes these same numbers as the texture
		// size, so config_gui.png is drawn once, one pixel per pixel.
		this.f_97726_ = 300;
		this.f_97727_ = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("the_idol:textures/screens/config_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		spawnratetext.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		stage.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is checked before the edit boxes. It closes the container and returns true even
		// while a box has focus.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused box gets every other key, and its answer is returned as is. A key the box
		// rejects never reaches the superclass handler.
		if (spawnratetext.m_93696_())
			return spawnratetext.m_7933_(key, b, c);
		if (stage.m_93696_())
			return stage.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		spawnratetext.m_94120_();
		stage.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft mc, int width, int height) {
		// Both values are read before the superclass call and written back after it. A rebuild
		// through m_7856_ creates fresh boxes, and typed text would be lost without this.
		String spawnratetextValue = spawnratetext.m_94155_();
		String stageValue = stage.m_94155_();
		super.m_6574_(mc, width, height);
		spawnratetext.m_94144_(spawnratetextValue);
		stage.m_94144_(stageValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		spawnratetext = new EditBox(this.f_96547_, this.f_97735_ + 15, this.f_97736_ + 124, 118, 18, Component.m_237115_("gui.the_idol.config_gui.spawnratetext")) {
			@Override
			public void m_94164_(String newText) {
				super.m_94164_(newText);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.the_idol.config_gui.spawnratetext").getString());
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int position) {
				super.m_94192_(position);
				if (this.m_94155_().isEmpty()) {
					this.m_94167_(Component.m_237115_("gui.the_idol.config_gui.spawnratetext").getString());
				} else {
					this.m_94167_(null);
				}
			}
		};
		spawnratetext.m_94167_(Component.m_237115_("gui.the_idol.config_gui.spawnratetext").getString());
		// The limit is 32767 characters of any kind. Nothing here checks that the text is a
		// number.
		spawnratetext.m_94199_(32767);
		guistate.put("text:spawnratetext", spawnratetext);
		this.m_7787_(spawnratetext);
		// The stage box is at y offset 88 and its button at 87. The spawn-rate box is at 124 and
		// its button at 123, keeping each box level with its button at x offset 149.
		stage = new EditBox(this.f_96547_, this.f_97735_ + 15, this.f_97736_ + 88, 118, 18, Component.m_237115_("gui.the_idol.config_gui.stage")) {
			@Override
			public void m_94164_(String newText) {
				super.m_94164_(newText);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.the_idol.config_gui.stage").getString());
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int position) {
				super.m_94192_(position);
				if (this.m_94155_().isEmpty()) {
					this.m_94167_(Component.m_237115_("gui.the_idol.config_gui.stage").getString());
				} else {
					this.m_94167_(null);
				}
			}
		};
		stage.m_94167_(Component.m_237115_("gui.the_idol.config_gui.stage").getString());
		stage.m_94199_(32767);
		guistate.put("text:stage", stage);
		this.m_7787_(stage);
		button_toggle_window_events = Button.m_253074_(Component.m_237115_("gui.the_idol.config_gui.button_toggle_window_events"), e -> {
			// Each button sends its index with the menu position to the server and also runs the
			// same index locally at once. The index is what ConfigGUIButtonMessage gets to pick an
			// action, so renumbering 0 to 4 changes what each button does.
			TheIdolMod.PACKET_HANDLER.sendToServer(new ConfigGUIButtonMessage(0, x, y, z));
			ConfigGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 6, 129, 20).m_253136_();
		guistate.put("button:button_toggle_window_events", button_toggle_window_events);
		this.m_142416_(button_toggle_window_events);
		button_set_spawnrate = Button.m_253074_(Component.m_237115_("gui.the_idol.config_gui.button_set_spawnrate"), e -> {
			TheIdolMod.PACKET_HANDLER.sendToServer(new ConfigGUIButtonMessage(1, x, y, z));
			ConfigGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 149, this.f_97736_ + 123, 93, 20).m_253136_();
		guistate.put("button:button_set_spawnrate", button_set_spawnrate);
		this.m_142416_(button_set_spawnrate);
		button_toggle_chase_music = Button.m_253074_(Component.m_237115_("gui.the_idol.config_gui.button_toggle_chase_music"), e -> {
			TheIdolMod.PACKET_HANDLER.sendToServer(new ConfigGUIButtonMessage(2, x, y, z));
			ConfigGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 33, 119, 20).m_253136_();
		guistate.put("button:button_toggle_chase_music", button_toggle_chase_music);
		this.m_142416_(button_toggle_chase_music);
		button_reset_mod = Button.m_253074_(Component.m_237115_("gui.the_idol.config_gui.button_reset_mod"), e -> {
			TheIdolMod.PACKET_HANDLER.sendToServer(new ConfigGUIButtonMessage(3, x, y, z));
			ConfigGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 60, 72, 20).m_253136_();
		guistate.put("button:button_reset_mod", button_reset_mod);
		this.m_142416_(button_reset_mod);
		button_set_stage = Button.m_253074_(Component.m_237115_("gui.the_idol.config_gui.button_set_stage"), e -> {
			TheIdolMod.PACKET_HANDLER.sendToServer(new ConfigGUIButtonMessage(4, x, y, z));
			ConfigGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 149, this.f_97736_ + 87, 72, 20).m_253136_();
		guistate.put("button:button_set_stage", button_set_stage);
		this.m_142416_(button_set_stage);
	}
}
