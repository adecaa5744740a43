/*
 * Declares the mod's configuration spec. A static block uses one builder to define three sections:
 * on/off switches for poltergeist behaviour, spawn switches for shadow-type mobs, and despawn
 * timers. It then freezes them into SPEC. Each ConfigValue field is the handle for reading one
 * setting, and SPEC is the single object built from all of them.
 */
package net.mcreator.paranormalactivity.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ParanormalActivityConfigConfiguration {
	/**
	 * Shared builder. Each push opens a section and each pop closes it, so every define lands in
	 * the section opened most recently.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	/**
	 * Assigned only at the end of the static block, after every value has been defined.
	 */
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> CANPOLTERGEISTSSPAWN;
	public static final ForgeConfigSpec.ConfigValue<Boolean> CANPOLTERGEISTSAPPLYDARKNESS;
	public static final ForgeConfigSpec.ConfigValue<Boolean> CANPOLTERGEISTSATTACK;
	public static final ForgeConfigSpec.ConfigValue<Boolean> POLTERGEISTGRABBING;
	public static final ForgeConfigSpec.ConfigValue<Boolean> CANPOLTERGEISTSPLAYEERIENOISES;
	public static final ForgeConfigSpec.ConfigValue<Boolean> CANSHADOWMANSSPAWN;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SHADOWMANEYESSPAWN;
	public static final ForgeConfigSpec.ConfigValue<Boolean> CANINVISIBLESHADOWSPAWN;
	public static final ForgeConfigSpec.ConfigValue<Boolean> CANWHITEEYESSPAWN;
	public static final ForgeConfigSpec.ConfigValue<Boolean> LIGHTMANSPAWN;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SHADOWVILLAGERSPAWN;
	public static final ForgeConfigSpec.ConfigValue<Boolean> GHOSTLYSMOKESPAWN;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SHADOWSMOKESPAWN;
	public static final ForgeConfigSpec.ConfigValue<Double> LIGHTMANTIMER;
	public static final ForgeConfigSpec.ConfigValue<Double> SHADOWVILLAGERTIMER;
	public static final ForgeConfigSpec.ConfigValue<Double> TIMERSHADOWMAN;
	static {
		// The readable strings are the setting keys. All five poltergeist switches default to
		// true.
		BUILDER.push("poltergeists");
		CANPOLTERGEISTSSPAWN = BUILDER.define("Can Poltergeists spawn", true);
		CANPOLTERGEISTSAPPLYDARKNESS = BUILDER.define("Can Poltergeists apply darkness", true);
		CANPOLTERGEISTSATTACK = BUILDER.define("Can Poltergeists attack", true);
		POLTERGEISTGRABBING = BUILDER.define("Can Poltergeists grab", true);
		CANPOLTERGEISTSPLAYEERIENOISES = BUILDER.define("Can Poltergeists play eerie noises", true);
		BUILDER.pop();
		// Eight spawn switches, again all on by default.
		BUILDER.push("shadows");
		CANSHADOWMANSSPAWN = BUILDER.define("Can Shadowmen spawn", true);
		SHADOWMANEYESSPAWN = BUILDER.define("Can Shadowman eyes spawn", true);
		CANINVISIBLESHADOWSPAWN = BUILDER.define("Can the invisible shadow spawn", true);
		CANWHITEEYESSPAWN = BUILDER.define("Can white eyes spawn", true);
		LIGHTMANSPAWN = BUILDER.define("Can the Lightman spawn", true);
		SHADOWVILLAGERSPAWN = BUILDER.define("Can shadow villagers spawn", true);
		GHOSTLYSMOKESPAWN = BUILDER.define("Can ghostly smoke spawn", true);
		SHADOWSMOKESPAWN = BUILDER.define("Can shadowish smoke spawn", true);
		BUILDER.pop();
		// The timers are Double values. The default of 600 ticks is 30 seconds at the usual 20
		// ticks per second.
		BUILDER.push("timers");
		LIGHTMANTIMER = BUILDER.define("Lightman despawn ticks", (double) 600);
		SHADOWVILLAGERTIMER = BUILDER.define("Shadow villager despawn ticks", (double) 600);
		TIMERSHADOWMAN = BUILDER.define("Shadowman eyes despawn ticks", (double) 600);
		BUILDER.pop();
		// build has to come after every define and the final pop; a setting defined after this
		// point would not be part of SPEC.
		SPEC = BUILDER.build();
	}
}
