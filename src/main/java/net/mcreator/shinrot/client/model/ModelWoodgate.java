/*
 * Builds a three-part block model for an entity and draws it. createBodyLayer describes three
 * groups of eleven boxes each on a 1024 by 1024 texture, and the constructor takes those groups
 * from the baked root by the names given there. The render method then draws all three with the
 * caller's light, overlay and colour. The animation hook is empty, so the parts always keep the
 * poses fixed in createBodyLayer.
 */
package net.mcreator.shinrot.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelWoodgate<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("shinrot", "model_woodgate"), "main");
	/**
	 * Each field holds one of the three box groups; none of them moves after construction.
	 */
	public final ModelPart bone;
	public final ModelPart bone2;
	public final ModelPart bone3;

	/**
	 * The strings must match the part names registered in createBodyLayer, because the same names
	 * are used to pick parts out of the baked root.
	 */
	public ModelWoodgate(ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.bone2 = root.m_171324_("bone2");
		this.bone3 = root.m_171324_("bone3");
	}

	/**
	 * Returns the mesh and texture size the renderer bakes. All three groups share one shape: a
	 * 272-wide top bar from x -140 to 132 with a long beam on each face, two 228-tall posts each
	 * flanked by 4-wide strips, and small end caps at both ends.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Centred on z = 0 and turned half a turn (3.1416 rad) about X, which flips y and z. For
		// example, the beam at local z -20 to -16 ends up on the +z face.
		partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 56).m_171488_(-136.0F, -248.0F, -20.0F, 264.0F, 16.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(80, 96).m_171488_(-96.0F, -228.0F, -12.0F, 16.0F, 228.0F, 24.0F, new CubeDeformation(0.0F))
				.m_171514_(280, 96).m_171488_(-100.0F, -228.0F, -8.0F, 4.0F, 228.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(240, 96).m_171488_(-80.0F, -228.0F, -8.0F, 4.0F, 228.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(160, 96).m_171488_(96.0F, -228.0F, -8.0F, 4.0F, 228.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(200, 96).m_171488_(76.0F, -228.0F, -8.0F, 4.0F, 228.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 96).m_171488_(80.0F, -228.0F, -12.0F, 16.0F, 228.0F, 24.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-140.0F, -252.0F, -16.0F, 272.0F, 24.0F, 32.0F, new CubeDeformation(0.0F))
				.m_171514_(320, 96).m_171488_(-144.0F, -248.0F, -12.0F, 4.0F, 16.0F, 24.0F, new CubeDeformation(0.0F))
				.m_171514_(296, 316).m_171488_(132.0F, -248.0F, -12.0F, 4.0F, 16.0F, 24.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 76).m_171488_(-136.0F, -248.0F, 16.0F, 264.0F, 16.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -228.0F, 0.0F, 3.1416F, 0.0F, 0.0F));

		// Same boxes and texture regions as the first group, but shifted 170 units toward -z.
		partdefinition.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(0, 56).m_171488_(-136.0F, -248.0F, -20.0F, 264.0F, 16.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(80, 96).m_171488_(-96.0F, -228.0F, -12.0F, 16.0F, 228.0F, 24.0F, new CubeDeformation(0.0F))
				.m_171514_(280, 96).m_171488_(-100.0F, -228.0F, -8.0F, 4.0F, 228.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(240, 96).m_171488_(-80.0F, -228.0F, -8.0F, 4.0F, 228.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(160, 96).m_171488_(96.0F, -228.0F, -8.0F, 4.0F, 228.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(200, 96).m_171488_(76.0F, -228.0F, -8.0F, 4.0F, 228.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 96).m_171488_(80.0F, -228.0F, -12.0F, 16.0F, 228.0F, 24.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-140.0F, -252.0F, -16.0F, 272.0F, 24.0F, 32.0F, new CubeDeformation(0.0F))
				.m_171514_(320, 96).m_171488_(-144.0F, -248.0F, -12.0F, 4.0F, 16.0F, 24.0F, new CubeDeformation(0.0F))
				.m_171514_(296, 316).m_171488_(132.0F, -248.0F, -12.0F, 4.0F, 16.0F, 24.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 76).m_171488_(-136.0F, -248.0F, 16.0F, 264.0F, 16.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -228.0F, -170.0F, 3.1416F, 0.0F, 0.0F));

		// Shifted 170 units toward +z. The two long beams swap texture regions here: the (0, 56)
		// region sits at z 16 and the (0, 76) region at z -20. Turning by -3.1416 instead of
		// +3.1416 gives the same flip.
		partdefinition.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(0, 56).m_171488_(-136.0F, -248.0F, 16.0F, 264.0F, 16.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(80, 96).m_171488_(-96.0F, -228.0F, -12.0F, 16.0F, 228.0F, 24.0F, new CubeDeformation(0.0F))
				.m_171514_(280, 96).m_171488_(-100.0F, -228.0F, -8.0F, 4.0F, 228.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(240, 96).m_171488_(-80.0F, -228.0F, -8.0F, 4.0F, 228.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(160, 96).m_171488_(96.0F, -228.0F, -8.0F, 4.0F, 228.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(200, 96).m_171488_(76.0F, -228.0F, -8.0F, 4.0F, 228.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 96).m_171488_(80.0F, -228.0F, -12.0F, 16.0F, 228.0F, 24.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-140.0F, -252.0F, -16.0F, 272.0F, 24.0F, 32.0F, new CubeDeformation(0.0F))
				.m_171514_(320, 96).m_171488_(-144.0F, -248.0F, -12.0F, 4.0F, 16.0F, 24.0F, new CubeDeformation(0.0F))
				.m_171514_(296, 316).m_171488_(132.0F, -248.0F, -12.0F, 4.0F, 16.0F, 24.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 76).m_171488_(-136.0F, -248.0F, -20.0F, 264.0F, 16.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -228.0F, 170.0F, -3.1416F, 0.0F, 0.0F));
		// Every texture region must fit inside this 1024 by 1024 size. The highest region starts
		// at (296, 316).
		return LayerDefinition.m_171565_(meshdefinition, 1024, 1024);
	}

	/**
	 * Left empty, so limb swing, age and head angles have no effect on any part.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * The three parts are drawn one after another into the same pose stack and vertex consumer.
	 * Any transform the caller pushed beforehand applies to all of them alike.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
