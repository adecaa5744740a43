/*
 * Runs a timed jumpscare on one entity as nested queued server tasks, each queuing the next, so
 * the steps keep a fixed order. It stops all sounds and plays the jumpscaresoundv2 sound at x, y,
 * z. It then steps the entity's JUMPSCARE_VALUE attribute from 1 to 5, clears PLAYER_EVENT_STAGE,
 * deals damage and sets JUMPSCARE_VALUE back to 0, which is the shared state
 * Overlay2DisplayProcedure reads.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.TheIdolMod;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class JumpscareProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The sequence only starts when JUMPSCARE_VALUE reads 0. Setting it to 1 at once blocks
		// restarts; without the attribute it always reads 0 and every call restarts.
		if ((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get())
				? _livEnt5.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22115_()
				: 0) == 0) {
			if (entity instanceof LivingEntity _livEntSet1 && _livEntSet1.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get())) {
				_livEntSet1.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(1);
			}
			// Sounds are stopped now and the jumpscare sound plays one delay later, so the stop
			// comes before it.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"stopsound @a");
			// The stopsound command runs only when world is a ServerLevel, from a command source
			// at x, y, z with permission level 4; on any other level the chain still runs without
			// stopping sounds.
			TheIdolMod.queueServerWork(1, () -> {
				if (world instanceof Level _level) {
					// Both branches play the same sound on the MASTER source at volume 1 and pitch
					// 1; the side flag only picks which of the two level sound calls is used.
					if (_level.m_5776_()) {
						_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:jumpscaresoundv2"))), SoundSource.MASTER, 1, 1, false);
					} else {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:jumpscaresoundv2"))), SoundSource.MASTER, 1, 1);
					}
				}
				// Each delay counts from the previous step. Cumulative stages are 2 at 8, 3 at 15,
				// 4 at 55 and 5 at 75.
				TheIdolMod.queueServerWork(7, () -> {
					if (entity instanceof LivingEntity _livEntSet2 && _livEntSet2.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get())) {
						// Value 2 is the only stage for which Overlay2DisplayProcedure returns
						// true, so that display lasts the 7 until stage 3.
						_livEntSet2.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(2);
					}
					TheIdolMod.queueServerWork(7, () -> {
						if (entity instanceof LivingEntity _livEntSet3 && _livEntSet3.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get())) {
							_livEntSet3.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(3);
						}
						// This wait of 40 is the longest gap, holding stage 3 longer than any
						// other stage.
						TheIdolMod.queueServerWork(40, () -> {
							if (entity instanceof LivingEntity _livEntSet4 && _livEntSet4.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get())) {
								_livEntSet4.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(4);
							}
							TheIdolMod.queueServerWork(20, () -> {
								if (entity instanceof LivingEntity _livEntSet5 && _livEntSet5.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get())) {
									_livEntSet5.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(5);
								}
								// At 90 the event stage is cleared before 20 damage is dealt.
								// Damage also applies to an entity that is not a LivingEntity.
								TheIdolMod.queueServerWork(15, () -> {
									// PLAYER_EVENT_STAGE is written only on a LivingEntity that
									// has that attribute; JUMPSCARE_VALUE stays at 5 until after
									// the damage.
									if (entity instanceof LivingEntity _livEntSet6 && _livEntSet6.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())) {
										_livEntSet6.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
									}
									// The damage type is looked up through the world captured by
									// the first call, not through the entity's own level at this
									// time.
									entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 20);
									if (entity instanceof LivingEntity _livEntSet7 && _livEntSet7.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get())) {
										// Resetting to 0 comes last, so the start check at the top
										// stays closed for the whole chain and a new call can
										// begin a sequence only after this runs.
										_livEntSet7.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(0);
									}
								});
							});
						});
					});
				});
			});
		}
	}
}
