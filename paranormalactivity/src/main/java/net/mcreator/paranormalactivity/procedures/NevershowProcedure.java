/*
 * Always returns false, so any condition built on it is never met.
 */
package net.mcreator.paranormalactivity.procedures;

public class NevershowProcedure {
	public static boolean execute() {
		return false;
	}
}
