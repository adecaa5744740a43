// Stand-in for Minecraft: the client launcher: loads the mod from the classpath, makes a flat world, logs one player in, runs the given number of ticks and exits.
package net.minecraft.client.main;

import java.nio.file.Path;
import java.nio.file.Paths;

public class Main {
	public static void main(String[] args) {
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 200;
		Path gameDir = Paths.get(args.length > 1 ? args[1] : "run");
		Host.log("launcher", "Starting the stand-in client in " + gameDir.toAbsolutePath() + " for " + ticks + " ticks");
		Host host = Host.start(gameDir);
		for (int i = 1; i <= ticks; i++) {
			host.tick();
			if (i % 100 == 0 || i == ticks)
				Host.log("tick", i + " of " + ticks);
		}
		host.saveWorld();
		Host.log("launcher", "Stopping");
	}
}
