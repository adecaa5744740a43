// Stand-in for GeckoLib: renders an animated block entity.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class GeoBlockRenderer<T extends BlockEntity & GeoAnimatable> implements BlockEntityRenderer<T>, GeoRenderer<T> {
	protected final GeoModel<T> model;

	public GeoBlockRenderer(GeoModel<T> model) {
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	public void render(T blockEntity) {
		// Only the block entity is passed and nothing is drawn, unlike GeckoLib, which renders the
		// model.
		renderFrame(blockEntity, blockEntity.m_58899_().hashCode(), new AnimationState<>(blockEntity, false));
	}
}
