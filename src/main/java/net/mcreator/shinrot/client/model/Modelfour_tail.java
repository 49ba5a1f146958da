/*
 * Builds and draws a large entity model in which everything hangs off one part, "bone", which has
 * thirteen rotated children named "cube_r1" to "cube_r13". createBodyLayer puts the body boxes
 * straight onto bone and then adds each child with its own pivot and rotation, so the children
 * follow bone. The constructor keeps only bone from the baked root, and drawing bone draws the
 * children with it. Every box or child that is off the x = 0 line has a twin mirrored across it,
 * so the shape is symmetric from side to side.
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

public class Modelfour_tail<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("shinrot", "modelfour_tail"), "main");
	public final ModelPart bone;

	public Modelfour_tail(ModelPart root) {
		// The string must match the part name used in createBodyLayer, or the lookup will not find
		// the part.
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Four centred blocks, 80 or 72 wide, follow one another without gaps along z: 0..32,
		// 32..64, 64..104 and 104..116. Every other box here is one of a left/right pair. For
		// example, the box at x 32 with width 16 spans 32..48, and its twin at -48 spans -48..-32.
		// The pose shifts bone's pivot by (1, -120, -55), so the whole model sits 1 unit off the
		// centre line.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(280, 0).m_171488_(32.0F, 136.0F, 72.0F, 16.0F, 8.0F, 24.0F, new CubeDeformation(0.0F))
		.m_171514_(304, 120).m_171488_(32.0F, 116.0F, 76.0F, 16.0F, 20.0F, 20.0F, new CubeDeformation(0.0F))
		.m_171514_(308, 32).m_171488_(48.0F, 116.0F, 80.0F, 4.0F, 20.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-52.0F, 116.0F, 80.0F, 4.0F, 20.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(224, 120).m_171488_(32.0F, 136.0F, 4.0F, 16.0F, 8.0F, 24.0F, new CubeDeformation(0.0F))
		.m_171514_(376, 376).m_171488_(32.0F, 52.0F, 8.0F, 16.0F, 84.0F, 20.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 384).m_171488_(48.0F, 52.0F, 12.0F, 4.0F, 84.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 384).m_171488_(-52.0F, 52.0F, 12.0F, 4.0F, 84.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(304, 376).m_171488_(-48.0F, 52.0F, 8.0F, 16.0F, 84.0F, 20.0F, new CubeDeformation(0.0F))
		.m_171514_(200, 0).m_171488_(-48.0F, 136.0F, 4.0F, 16.0F, 8.0F, 24.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 300).m_171488_(-48.0F, 116.0F, 76.0F, 16.0F, 20.0F, 20.0F, new CubeDeformation(0.0F))
		.m_171514_(224, 152).m_171488_(-48.0F, 136.0F, 72.0F, 16.0F, 8.0F, 24.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-40.0F, 28.0F, 64.0F, 80.0F, 72.0F, 40.0F, new CubeDeformation(0.0F))
		.m_171514_(348, 292).m_171488_(-36.0F, 44.0F, 104.0F, 72.0F, 56.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(192, 184).m_171488_(-40.0F, 16.0F, 32.0F, 80.0F, 68.0F, 32.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 112).m_171488_(-40.0F, 0.0F, 0.0F, 80.0F, 72.0F, 32.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, -120.0F, -55.0F));

		// With a zero offset, cube_r1 pivots at bone's own origin. Its pitch of 0.2618 rad (15
		// degrees) tilts all five of its boxes together: thin front pieces at z -36..-32 and a 40
		// by 52 by 32 block behind them.
		bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(116, 260).m_171488_(8.0F, -24.0F, -36.0F, 28.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(192, 120).m_171488_(-4.0F, 0.0F, -36.0F, 8.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(304, 168).m_171488_(-20.0F, -16.0F, -36.0F, 40.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(160, 376).m_171488_(-20.0F, -20.0F, -32.0F, 40.0F, 52.0F, 32.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 260).m_171488_(-36.0F, -24.0F, -36.0F, 28.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.2618F, 0.0F, 0.0F));

		// Each of cube_r2 to cube_r9 holds one 20 by 8 by 76 box. Four of these parts sit at z 116
		// with a light pitch, and four sit at z 176 pitched about 67 to 70 degrees (1.1781 to
		// 1.2284 rad). Each twin negates the x offset, yaw and roll and reflects the box across x
		// = 0. For example, cube_r3 spans x -12..8 and cube_r4 spans -8..12.
		bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 216).m_171488_(-30.3515F, -6.1044F, -3.953F, 20.0F, 8.0F, 76.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(52.0F, 56.0F, 176.0F, 1.2284F, 0.3663F, 0.1063F));

		bone.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(192, 36).m_171488_(-12.0F, -4.0F, 0.0F, 20.0F, 8.0F, 76.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(12.0F, 80.0F, 116.0F, 0.3043F, 0.3627F, -0.0948F));

		bone.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(232, 292).m_171488_(-8.0F, -4.0F, 0.0F, 20.0F, 8.0F, 76.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, 80.0F, 116.0F, 0.3043F, -0.3627F, 0.0948F));

		bone.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(116, 284).m_171488_(10.3515F, -6.1044F, -3.953F, 20.0F, 8.0F, 76.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-52.0F, 56.0F, 176.0F, 1.2284F, -0.3663F, -0.1063F));

		// The outer pair at z 116, cube_r6 and cube_r9 at x ±28, fans out with a yaw of 0.6109 rad
		// (35 degrees). The inner pair, cube_r3 and cube_r4 at x ±12, uses 0.3627.
		bone.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(308, 0).m_171488_(-8.0F, -4.0F, 0.0F, 20.0F, 8.0F, 76.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-28.0F, 80.0F, 116.0F, 0.3491F, -0.6109F, 0.0F));

		// At z 176, cube_r7 and cube_r8 sit furthest out at x ±68, outside cube_r2 and cube_r5 at
		// ±52, and use a slightly smaller pitch of 1.1781 rad against 1.2284.
		bone.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 300).m_171488_(-9.6485F, -6.1044F, 0.047F, 20.0F, 8.0F, 76.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-68.0F, 56.0F, 176.0F, 1.1781F, -0.6109F, 0.0F));

		bone.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(308, 84).m_171488_(-10.3515F, -6.1044F, 0.047F, 20.0F, 8.0F, 76.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(68.0F, 56.0F, 176.0F, 1.1781F, 0.6109F, 0.0F));

		bone.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(340, 208).m_171488_(-12.0F, -4.0F, 0.0F, 20.0F, 8.0F, 76.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(28.0F, 80.0F, 116.0F, 0.3491F, 0.6109F, 0.0F));

		// cube_r10 and cube_r13 (x ±40, y 116) and cube_r11 and cube_r12 (x ±40, y 52) each roll
		// two boxes about z, by 0.2618 or 0.3054 rad, with the sign flipped between sides. They
		// line up with bone's own twin boxes at y 116 and y 52.
		bone.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(232, 284).m_171488_(-8.0F, -20.0F, -12.0F, 16.0F, 20.0F, 20.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 112).m_171488_(-12.0F, -20.0F, -8.0F, 4.0F, 20.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-40.0F, 116.0F, 88.0F, 0.0F, 0.0F, 0.2618F));

		bone.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(264, 324).m_171488_(8.0F, -24.0F, -8.0F, 4.0F, 20.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(116, 216).m_171488_(-8.0F, -24.0F, -12.0F, 16.0F, 24.0F, 20.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(40.0F, 52.0F, 20.0F, 0.0F, 0.0F, -0.3054F));

		bone.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(0, 340).m_171488_(-12.0F, -24.0F, -8.0F, 4.0F, 20.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 216).m_171488_(-8.0F, -24.0F, -12.0F, 16.0F, 24.0F, 20.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-40.0F, 52.0F, 20.0F, 0.0F, 0.0F, 0.3054F));

		bone.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(232, 324).m_171488_(8.0F, -20.0F, -8.0F, 4.0F, 20.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(116, 300).m_171488_(-8.0F, -20.0F, -12.0F, 16.0F, 20.0F, 20.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(40.0F, 116.0F, 88.0F, 0.0F, 0.0F, -0.2618F));
		// The layer is baked against a 1024 by 1024 texture; the texture offsets above go no
		// higher than 376 in either direction.
		return LayerDefinition.m_171565_(meshdefinition, 1024, 1024);
	}

	/**
	 * Empty, so the model keeps the pose built in createBodyLayer whatever the entity does.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Drawing bone also draws cube_r1 to cube_r13, because they were added under it in
	 * createBodyLayer.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
