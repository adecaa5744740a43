/*
 * Has an empty body, so calling it has no effect.
 */
package net.mcreator.paranormalactivity.procedures;

public class IdolJumpscareModel1OnInitialEntitySpawnProcedure {
	public static void execute() {
	}
}
