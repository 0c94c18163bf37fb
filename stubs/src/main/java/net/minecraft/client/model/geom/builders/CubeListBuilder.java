// Stand-in of Minecraft for running the mod here.
// A renderer is not rebuilt here: the builder takes the cubes and keeps nothing.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
	public static CubeListBuilder create() {
		return new CubeListBuilder();
	}

	public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) {
		return this;
	}
}
