/*
 * Holds a single GeckoLib-drawn item whose m_6883_ override runs EMFprocedureProcedure for the
 * entity whenever the selected flag is true. On the client it supplies EMF1ItemRenderer, and
 * getAnimatableInstanceCache returns the cache built when the item is constructed. No animation
 * controllers are registered.
 */
package net.mcreator.paranormalactivity.item;

import java.util.function.Consumer;
import net.mcreator.paranormalactivity.item.renderer.EMF1ItemRenderer;
import net.mcreator.paranormalactivity.procedures.EMFprocedureProcedure;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EMF1Item extends Item implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public EMF1Item() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The superclass call always runs first. After that the procedure fires only when selected
		// is true, and it fires again on each such call rather than once.
		if (selected)
			EMFprocedureProcedure.execute(entity);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			// The renderer is built once with the extension object, so getCustomRenderer returns
			// that same instance every time.
			private final BlockEntityWithoutLevelRenderer renderer = new EMF1ItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
