/*
 * On each player login, resets eight of the player's attributes to 0 and then removes entities of
 * eight idol-related types found in a box around the player's position. The login handler and the
 * public execute both lead into the private execute, which accepts the event but never reads it.
 * The attribute reset needs a LivingEntity, while the sweep runs for any non-null entity.
 */
package net.mcreator.paranormalactivity.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.paranormalactivity.entity.IdolCryingEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolDarknessEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolDwellerEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolSneakUpEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolStalkRenderingEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolWindowBreakEventEntity;
import net.mcreator.paranormalactivity.entity.TheIdolWindowEventEntity;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ResetModProcedure {
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // The player's own level and coordinates become the sweep center, so the removal is
        // centered wherever the player logs in.
        execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
    }

    /**
     * Entry point for callers that have no event; it forwards a null event, which the private
     * overload never uses.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        execute(null, world, x, y, z, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null entity skips both the attribute reset and the entity sweep.
        if (entity == null)
            return;
        // Each attribute is passed 0 only when m_22171_ on the m_21204_ map returns true for it,
        // so m_21051_ is reached only after that check succeeds; the same guarded pattern repeats
        // for all eight attributes.
        if (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21204_().m_22171_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()))
            _livingEntity0.m_21051_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()).m_22100_(0);
        if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21204_().m_22171_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()))
            _livingEntity1.m_21051_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()).m_22100_(0);
        if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get()))
            _livingEntity2.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(0);
        if (entity instanceof LivingEntity _livingEntity3 && _livingEntity3.m_21204_().m_22171_(TheIdolModAttributes.CHASE_MUSIC.get()))
            _livingEntity3.m_21051_(TheIdolModAttributes.CHASE_MUSIC.get()).m_22100_(0);
        if (entity instanceof LivingEntity _livingEntity4 && _livingEntity4.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get()))
            _livingEntity4.m_21051_(TheIdolModAttributes.JUMPSCARED.get()).m_22100_(0);
        if (entity instanceof LivingEntity _livingEntity5 && _livingEntity5.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
            _livingEntity5.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22100_(0);
        if (entity instanceof LivingEntity _livingEntity6 && _livingEntity6.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
            _livingEntity6.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
        if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21204_().m_22171_(TheIdolModAttributes.FLASH_TRANSPARENCY.get()))
            _livingEntity7.m_21051_(TheIdolModAttributes.FLASH_TRANSPARENCY.get()).m_22100_(0);
        {
            // A zero-size box at the center is passed through m_82400_(499.5), so the reach of the
            // sweep comes entirely from that one number.
            final Vec3 _center = new Vec3(x, y, z);
            // The predicate accepts everything and the type filter is applied in the loop. Sorting
            // by m_20238_ to the center only fixes the visiting order, and because each entity is
            // handled on its own, the same set is removed in any order.
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(499.5), e -> true).stream()
                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
            for (Entity entityiterator : _entfound) {
                // Only the eight listed classes are removed, and only when m_5776_ on their level
                // is false; players and all other entities in range are left as they are.
                if ((entityiterator instanceof IdolDwellerEntityEntity || entityiterator instanceof TheIdolEntityEntity || entityiterator instanceof TheIdolStalkRenderingEntityEntity
                        || entityiterator instanceof TheIdolWindowBreakEventEntity || entityiterator instanceof IdolCryingEntityEntity || entityiterator instanceof IdolSneakUpEntityEntity
                        || entityiterator instanceof IdolDarknessEntityEntity || entityiterator instanceof TheIdolWindowEventEntity) && !(entityiterator.m_9236_().m_5776_())) {
                    entityiterator.m_146870_();
                }
            }
        }
    }
}
