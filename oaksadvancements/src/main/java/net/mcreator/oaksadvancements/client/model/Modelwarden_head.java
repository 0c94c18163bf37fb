/*
 * Defines the warden head's model layer: LAYER_LOCATION names the layer, and createBodyLayer
 * builds the mesh that a client-side load stores under that name.
 */
package net.mcreator.oaksadvancements.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * The warden head model. Its geometry is missing art, so the layer holds one plain head cube as a
 * placeholder.
 */
public class Modelwarden_head {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("oaks_advancements", "modelwarden_head"), "main");

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The box spans x from -4 to 4, y from -8 to 0 and z from -4 to 4, so it is an 8 by 8 by 8
		// cube whose bottom face rests on the pivot at the origin.
		partdefinition.addOrReplaceChild("head", CubeListBuilder.create().addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.offset(0.0F, 0.0F, 0.0F));
		// The 64 by 64 texture size sets how the cube's UV coordinates map onto the image.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}
}
