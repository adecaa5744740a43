/*
 * Returns false on every call and takes no input.
 */
package net.mcreator.paranormalactivity.procedures;

public class Overlay1DisplayOverlayIngameProcedure {
	public static boolean execute() {
		return false;
	}
}
