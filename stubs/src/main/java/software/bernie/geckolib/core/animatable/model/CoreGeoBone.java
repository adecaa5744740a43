// Stand-in for GeckoLib: a model bone.
package software.bernie.geckolib.core.animatable.model;

public interface CoreGeoBone {
	String getName();

	void setRotX(float rot);

	void setRotY(float rot);

	float getRotX();

	float getRotY();
}
