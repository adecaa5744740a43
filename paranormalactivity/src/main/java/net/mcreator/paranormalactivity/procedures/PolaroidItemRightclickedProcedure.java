/*
 * Handles a right-click with the camera item: it marks a flash on the user, starts a cooldown and
 * plays a flash sound. On the server it then walks a line of points from eye height along the look
 * direction and acts on idol and sneak-up entities found near each point. An idol not already
 * under the slowing effect gets it and has its flash count raised, and once the count is past 3 it
 * is replaced by a spider-type idol entity instead. A sneak-up entity is removed with particles
 * only while the user's event stage is 5, and that stage is then reset to 0.
 */
package net.mcreator.paranormalactivity.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.paranormalactivity.entity.IdolSneakUpEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolEntityEntity;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PolaroidItemRightclickedProcedure {
	/**
	 * Sets FLASH_TRANSPARENCY to 100 and puts the item on a 100-tick cooldown for players. On the
	 * server side it probes ahead of the user for idols and sneak-up entities.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double distance = 0;
		if (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21204_().m_22171_(TheIdolModAttributes.FLASH_TRANSPARENCY.get()))
			_livingEntity0.m_21051_(TheIdolModAttributes.FLASH_TRANSPARENCY.get()).m_22100_(100);
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), 100);
		// The server sends the sound from the block position with no excluded player, while the
		// client plays it locally at the exact coordinates, so the sound is produced whichever
		// side runs this.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:polaroidflashsfx")), SoundSource.AMBIENT, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:polaroidflashsfx")), SoundSource.AMBIENT, 1, 1, false);
			}
		}
		// Only the server runs the probe, so spawns, removals and attribute writes each happen
		// once.
		if (!world.m_5776_()) {
			// distance steps one block further along the look direction after each search, up to
			// 10, and a blocked point ends the probe. With m_20154_ of (0,0,1), distance 1 and
			// y=64, the first probe is (x, 65.6, z+1).
			distance = 1;
			for (int index0 = 0; index0 < 10; index0++) {
				// Only look for entities when the probed point along the look direction is not blocked
				if (world.m_8055_(BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * distance, y + 1.6 + entity.m_20154_().f_82480_ * distance, z + entity.m_20154_().f_82481_ * distance)).m_60815_()) {
					break;
				} else {
					{
						Vec3 _center = new Vec3(x + entity.m_20154_().f_82479_ * distance, y + 1.6 + entity.m_20154_().f_82480_ * distance, z + entity.m_20154_().f_82481_ * distance);
						// The box reaches 2.5 blocks in each direction from the probe point,
						// making it 5 blocks wide, and is sorted nearest first. The list is built
						// before any removal, so discarding entries during the loop does not
						// change it.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof TheIdolEntityEntity) {
								// An idol already under this effect is skipped, so it is not
								// counted again on later probe steps while the effect lasts.
								if (entityiterator instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(MobEffects.f_19597_)) {
								} else {
									// Only a count of 0 to 3 is incremented; an idol starting at 0
									// is slowed four times, and on the fifth catch, with its count
									// at 4, it is replaced instead.
									if (((entityiterator instanceof LivingEntity _livEnt22 && _livEnt22.m_21204_().m_22171_(TheIdolModAttributes.TIMES_FLASHED.get())) ? _livEnt22.m_21051_(TheIdolModAttributes.TIMES_FLASHED.get()).m_22115_() : 0) <= 3) {
										if (entityiterator instanceof LivingEntity _livingEntity38 && _livingEntity38.m_21204_().m_22171_(TheIdolModAttributes.TIMES_FLASHED.get()))
											_livingEntity38.m_21051_(TheIdolModAttributes.TIMES_FLASHED.get()).m_22100_(((entityiterator instanceof LivingEntity _livEnt40 && _livEnt40.m_21204_().m_22171_(TheIdolModAttributes.TIMES_FLASHED.get())) ? _livEnt40.m_21051_(TheIdolModAttributes.TIMES_FLASHED.get()).m_22115_() : 0) + 1);
										if (entityiterator instanceof LivingEntity _entity)
											if (!_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 99, false, false));
										// Setting 0 and leaving the entity loop lets the increment
										// below bring distance back to 1, so the probe restarts
										// next to the user; the outer counter is not reset, so the
										// total stays at 10 steps.
										distance = 0;
										break;
									} else {
										if (world instanceof ServerLevel _level) {
											// The replacement spawns at the idol's block position
											// with its velocity zeroed, then the idol is
											// discarded; the entity loop carries on to the next
											// entry.
											Entity entityToSpawn = TheIdolModEntities.THE_IDOL_SPIDER.get().m_262496_(_level, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), MobSpawnType.MOB_SUMMONED);
											if (entityToSpawn != null) {
												entityToSpawn.m_20334_(0, 0, 0);
											}
										}
										if (!entityiterator.m_9236_().m_5776_())
											entityiterator.m_146870_();
									}
								}
							} else if (entityiterator instanceof IdolSneakUpEntityEntity) {
								// The user's stage decides, not the sneak-up entity's; at any
								// stage other than 5 the entity is left alone.
								if (((entity instanceof LivingEntity _livEnt54 && _livEnt54.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())) ? _livEnt54.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_() : 0) == 5) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123755_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 0.3, 0.3, 0.3, 0.2);
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
									if (entity instanceof LivingEntity _livingEntity62 && _livingEntity62.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
										_livingEntity62.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
								}
							}
						}
					}
					// Runs after every search at a clear point, including after a successful flash
					// has set distance to 0.
					distance = distance + 1;
				}
			}
		}
	}
}
