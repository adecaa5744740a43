// Stand-in for Minecraft: runs the commands the mod sends (stopsound); others are logged as unknown.
package net.minecraft.commands;

import net.minecraft.client.main.Host;

public class Commands {
	public int m_230957_(CommandSourceStack source, String command) {
		Host.log("command", command);
		if (command.startsWith("stopsound"))
			Host.log("sound", "stop all (client)");
		else
			Host.log("warn", "Unknown command: " + command);
		return 1;
	}
}
