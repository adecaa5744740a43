/*
 * Holds a GeckoLib-drawn item whose m_7203_ override runs TurnOnOffSpiritBoxProcedure for the
 * player after the superclass handling. It then returns the superclass result unchanged. On the
 * client it supplies SpiritBoxItemItemRenderer. The cache made at construction is what
 * getAnimatableInstanceCache returns, and no animation controllers are registered.
 */
package net.mcreator.paranormalactivity.item;

import java.util.function.Consumer;
import net.mcreator.paranormalactivity.item.renderer.SpiritBoxItemItemRenderer;
import net.mcreator.paranormalactivity.procedures.TurnOnOffSpiritBoxProcedure;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SpiritBoxItemItem extends Item implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public SpiritBoxItemItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// This runs on every call, after the superclass result is computed, and receives only the
		// player, not the world or hand. SpiritBoxOffItem calls the same procedure.
		TurnOnOffSpiritBoxProcedure.execute(entity);
		return ar;
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			// One renderer is made per extension object and handed back on each getCustomRenderer
			// call.
			private final BlockEntityWithoutLevelRenderer renderer = new SpiritBoxItemItemRenderer();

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
