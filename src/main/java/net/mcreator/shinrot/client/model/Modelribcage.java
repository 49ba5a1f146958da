/*
 * Builds a static entity model from a vertical column with six rotated groups of flat slabs
 * attached under it. createBodyLayer describes the geometry. The constructor expects the root of
 * the part tree built from that layer and keeps only the part named bone, so drawing bone draws
 * every child too. The animation hook is empty, so the shape never moves.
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

public class Modelribcage<T extends Entity> extends EntityModel<T> {
	/**
	 * Pairs this model with its layer definition, so the layer built by createBodyLayer must be
	 * registered under this same location for the constructor to receive the matching part tree.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("shinrot", "modelribcage"), "main");
	public final ModelPart bone;
	public Modelribcage(ModelPart root) {
		// The child name must match the string used in createBodyLayer, otherwise the lookup fails
		// when the model is constructed rather than when it is drawn.
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The central column spans x -0.3 to 1.7, y -18 to 2 and z 0 to 2 around a pivot at (-0.7,
		// 37, 6), and all six groups below are positioned relative to that pivot.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.3F, -18.0F, 0.0F, 2.0F, 20.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.7F, 37.0F, 6.0F));

		// Each group is three 8x2x1 slabs at heights -9, -1 and 6, pivoted at (1, -7, 0) inside
		// the column and turned only about Y, here by -1.1781 rad (-67.5 degrees). The
		// negative-yaw groups wrap each box in an extra pair of builder calls that the
		// positive-yaw groups leave out.
		PartDefinition cube_r1 = bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(1, 1).m_171480_().m_171488_(-13.2179F, 6.0F, 6.3358F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(1, 1).m_171480_().m_171488_(-13.2179F, -1.0F, 6.3358F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(1, 1).m_171480_().m_171488_(-13.2179F, -9.0F, 6.3358F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, -7.0F, 0.0F, 0.0F, -1.1781F, 0.0F));

		// -2.0944 rad is -120 degrees, and the larger z offset of 13.5857 pushes these slabs
		// further out along the rotated axis.
		PartDefinition cube_r2 = bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(1, 1).m_171480_().m_171488_(-10.105F, 6.0F, 13.5857F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(1, 1).m_171480_().m_171488_(-10.105F, -1.0F, 13.5857F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(1, 1).m_171480_().m_171488_(-10.105F, -9.0F, 13.5857F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, -7.0F, 0.0F, 0.0F, -2.0944F, 0.0F));

		PartDefinition cube_r3 = bone.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(1, 1).m_171480_().m_171488_(-8.9239F, -1.0F, 0.3827F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(1, 1).m_171480_().m_171488_(-8.9239F, -9.0F, 0.3827F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(1, 1).m_171480_().m_171488_(-8.9239F, 6.0F, 0.3827F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, -7.0F, 0.0F, 0.0F, -0.3927F, 0.0F));

		// The positive groups answer the negative ones: +22.5, +67.5 and +120 degrees pair with
		// the angles used for cube_r3, cube_r1 and cube_r2.
		PartDefinition cube_r4 = bone.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(0.2772F, -9.0F, 0.1148F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(1, 1).m_171488_(0.2772F, -1.0F, 0.1148F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(1, 1).m_171488_(0.2772F, 6.0F, 0.1148F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -7.0F, 0.0F, 0.0F, 0.3927F, 0.0F));

		PartDefinition cube_r5 = bone.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(4.95F, -9.0F, 5.6891F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(1, 1).m_171488_(4.95F, -1.0F, 5.6891F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(1, 1).m_171488_(4.95F, 6.0F, 5.6891F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -7.0F, 0.0F, 0.0F, 1.1781F, 0.0F));

		PartDefinition cube_r6 = bone.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(2.455F, -9.0F, 12.9795F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(1, 1).m_171488_(2.455F, -1.0F, 12.9795F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(1, 1).m_171488_(2.455F, 6.0F, 12.9795F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -7.0F, 0.0F, 0.0F, 2.0944F, 0.0F));
		// The texture offsets given above are read against this 16 by 16 size.
		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}

	/**
	 * Nothing is posed per frame, so every part keeps the pose fixed in createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Rendering only the root part is enough because the six groups are its children and
		// inherit its transform.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
