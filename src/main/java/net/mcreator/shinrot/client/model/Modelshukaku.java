/*
 * Builds a large static entity model as one root part with nine rotated sub-parts, several of them
 * placed as left-right pairs. createBodyLayer describes the geometry, and the constructor picks
 * the part named bone out of the tree built from it. The render override draws that part, which
 * carries all its children with it. The animation hook does nothing, so the pose never changes.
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

public class Modelshukaku<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("shinrot", "modelshukaku"), "main");
	public final ModelPart bone;
	public Modelshukaku(ModelPart root) {
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The root holds four unrotated boxes, the first spanning x -18 to 18, y 23 to 51 and z -9
		// to 17. The whole part sits at (0, -29, -1), and every child offset below is measured
		// from there.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(-24, -24).m_171488_(-18.0F, 23.0F, -9.0F, 36.0F, 28.0F, 26.0F, new CubeDeformation(0.0F))
		.m_171514_(-13, -13).m_171488_(-18.0F, 10.0F, 2.0F, 36.0F, 13.0F, 15.0F, new CubeDeformation(0.0F))
		.m_171514_(-13, -13).m_171488_(-7.0F, 1.0F, -7.0F, 15.0F, 13.0F, 15.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-6.0F, 7.0F, -9.0F, 13.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -29.0F, -1.0F));

		// Two 2x9x6 boxes at x -9 and x 8 share one child, so a single pitch of -0.3491 rad (-20
		// degrees) tilts both together.
		PartDefinition cube_r1 = bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(-4, -4).m_171488_(-9.0F, -4.0F, 0.0F, 2.0F, 9.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(-4, -4).m_171488_(8.0F, -4.0F, 0.0F, 2.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3491F, 0.0F, 0.0F));

		// cube_r2 and cube_r3 form a pair: pivots at x 18 and -18, boxes reaching outward (x -2 to
		// 34 versus -34 to 2), and yaw and roll of roughly opposite sign.
		PartDefinition cube_r2 = bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(-13, -13).m_171480_().m_171488_(-2.0F, -6.0F, -7.0F, 36.0F, 13.0F, 15.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(18.0F, 16.0F, 9.0F, 0.053F, 0.1664F, 1.008F));

		PartDefinition cube_r3 = bone.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(-13, -13).m_171488_(-34.0F, -6.0F, -7.0F, 36.0F, 13.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-18.0F, 16.0F, 9.0F, 0.0341F, -0.1264F, -1.0494F));

		// cube_r4 to cube_r7 are identical 15x9x26 blocks whose pivots step from (-1, -16, 38)
		// through (0, 5, 50) and (0, 30, 39) to (0, 43, 16). Their pitch falls through 160, 112.5,
		// 67.5 and 25 degrees, so the chain bends in a curve from above and behind the root to
		// below it.
		PartDefinition cube_r4 = bone.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(-24, -24).m_171488_(-7.0F, 1.5164F, -2.6393F, 15.0F, 9.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -16.0F, 38.0F, 2.7925F, 0.0F, 0.0F));

		PartDefinition cube_r5 = bone.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(-24, -24).m_171488_(-8.0F, -1.5338F, -2.6456F, 15.0F, 9.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.0F, 50.0F, 1.9635F, 0.0F, 0.0F));

		PartDefinition cube_r6 = bone.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(-24, -24).m_171488_(-8.0F, 1.0618F, -1.3391F, 15.0F, 9.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 30.0F, 39.0F, 1.1781F, 0.0F, 0.0F));

		PartDefinition cube_r7 = bone.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(-24, -24).m_171488_(-8.0F, -1.0F, 1.0F, 15.0F, 9.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 43.0F, 16.0F, 0.4363F, 0.0F, 0.0F));

		// cube_r8 and cube_r9 share the pivot (0, 53, 1) and differ only in side (x -20 versus 12)
		// and in the sign of a 10 degree yaw, so they splay apart symmetrically.
		PartDefinition cube_r8 = bone.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(-11, -11).m_171480_().m_171488_(-20.0F, -2.0F, -17.0F, 8.0F, 2.0F, 13.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 53.0F, 1.0F, 0.0F, 0.1745F, 0.0F));

		PartDefinition cube_r9 = bone.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(-11, -11).m_171488_(12.0F, -2.0F, -17.0F, 8.0F, 2.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 53.0F, 1.0F, 0.0F, -0.1745F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}

	/**
	 * Left empty, so the entity's movement, age and head angles never change any part's rotation.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing bone also draws its nine children, each with its own offset and rotation applied
		// on top of the root's.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
