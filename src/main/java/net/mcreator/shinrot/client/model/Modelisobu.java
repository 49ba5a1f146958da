/*
 * Builds and draws a large entity model from a single part, "bone". Bone carries a stacked body of
 * boxes plus eleven rotated children named "cube_r1" to "cube_r11". createBodyLayer puts the body
 * boxes directly on bone and attaches each child with its own pivot and rotation, so the children
 * follow bone. The constructor keeps bone from the baked root, and drawing it draws the children
 * too. Every off-centre box or child has a twin mirrored across x = 0, and the animation hook is
 * empty.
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

public class Modelisobu<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("shinrot", "modelisobu"), "main");
	public final ModelPart bone;

	public Modelisobu(ModelPart root) {
		// The name must match the one given to the part in createBodyLayer.
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Five full-width layers stack without gaps from y -88 to 0, with thicknesses 8, 8, 32, 32
		// and 8; the widest, 112 by 236, is at y -88. The y -72..-40 layer carries 36-wide side
		// blocks at x ±52..88. A framed front piece at z -48..-28 is made of a block, top and
		// bottom bars, side posts and two plates 4 deep.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(388, 772).m_171488_(-48.0F, -8.0F, -4.0F, 96.0F, 8.0F, 176.0F, new CubeDeformation(0.0F))
		.m_171514_(432, 288).m_171488_(-48.0F, -40.0F, -20.0F, 96.0F, 32.0F, 200.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 244).m_171488_(-52.0F, -72.0F, -28.0F, 104.0F, 32.0F, 212.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 108).m_171488_(52.0F, -72.0F, 0.0F, 36.0F, 32.0F, 76.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-88.0F, -72.0F, 0.0F, 36.0F, 32.0F, 76.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 764).m_171488_(-48.0F, -80.0F, -20.0F, 96.0F, 8.0F, 196.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-56.0F, -88.0F, -44.0F, 112.0F, 8.0F, 236.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 292).m_171488_(-20.0F, -68.0F, -44.0F, 40.0F, 32.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 268).m_171488_(-24.0F, -72.0F, -48.0F, 48.0F, 4.0F, 20.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 244).m_171488_(-24.0F, -36.0F, -48.0F, 48.0F, 4.0F, 20.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 108).m_171488_(-28.0F, -68.0F, -44.0F, 4.0F, 32.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(24.0F, -68.0F, -44.0F, 4.0F, 32.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(104, 216).m_171488_(-24.0F, -48.0F, -48.0F, 48.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 216).m_171488_(-24.0F, -72.0F, -48.0F, 48.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, -39.0F));

		// cube_r1 and cube_r4 pivot at x ∓56, y -88, exactly the edges of the 112-wide top layer.
		// Each rolls outward by 0.2182 rad (12.5 degrees), which extends the top slab by 40 units
		// on each side.
		bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(340, 520).m_171488_(-40.0F, 0.0F, -44.0F, 40.0F, 8.0F, 236.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-56.0F, -88.0F, 0.0F, 0.0F, 0.0F, -0.2182F));

		// cube_r2 and cube_r3 sit further out at x ±96 and roll 1.3963 rad (80 degrees), so their
		// 52-wide slabs stand nearly upright.
		bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(460, 8).m_171488_(-50.3509F, -3.058F, -44.0F, 52.0F, 8.0F, 236.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-96.0F, -76.0F, 0.0F, 0.0F, 0.0F, -1.3963F));

		bone.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 488).m_171488_(-1.6491F, -3.058F, -44.0F, 52.0F, 8.0F, 236.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(96.0F, -76.0F, 0.0F, 0.0F, 0.0F, 1.3963F));

		bone.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(656, 528).m_171488_(0.0F, 0.0F, -44.0F, 40.0F, 8.0F, 236.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(56.0F, -88.0F, 0.0F, 0.0F, 0.0F, 0.2182F));

		// cube_r5 holds two boxes at a single pivot, x -68. Their x ranges of -20..16 and 120..156
		// land at -88..-52 and 52..88 in bone space, directly under the side blocks. Those blocks
		// end at y -40, which is this pivot's y, and both boxes share the 0.2182 rad pitch.
		bone.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(484, 956).m_171488_(-20.0F, 0.0F, -76.0F, 36.0F, 24.0F, 100.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 968).m_171488_(120.0F, 0.0F, -76.0F, 36.0F, 24.0F, 100.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-68.0F, -40.0F, 36.0F, 0.2182F, 0.0F, 0.0F));

		// cube_r6, cube_r9 and cube_r11 form a lower row at y -64 with a pitch of 0.2618 rad (15
		// degrees). cube_r7, cube_r8 and cube_r10 form an upper row at y -100 with a pitch of
		// 1.0908 rad (62.5 degrees). The side pieces yaw ±0.6545 rad (37.5 degrees), and the
		// centre pieces do not yaw.
		bone.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(800, 0).m_171488_(-28.0F, -8.0F, 12.0F, 56.0F, 8.0F, 92.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(56.0F, -64.0F, 156.0F, 0.2618F, 0.6545F, 0.0F));

		bone.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(756, 772).m_171488_(30.4F, 17.9267F, 5.9536F, 56.0F, 8.0F, 92.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(56.0F, -100.0F, 252.0F, 1.0908F, 0.6545F, 0.0F));

		bone.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(824, 252).m_171488_(-86.4F, 17.9267F, 5.9536F, 56.0F, 8.0F, 92.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-56.0F, -100.0F, 252.0F, 1.0908F, -0.6545F, 0.0F));

		bone.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(800, 100).m_171488_(-28.0F, -8.0F, 12.0F, 56.0F, 8.0F, 92.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-56.0F, -64.0F, 156.0F, 0.2618F, -0.6545F, 0.0F));

		bone.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(824, 352).m_171488_(-28.0F, 1.9267F, -2.0464F, 56.0F, 8.0F, 92.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -100.0F, 268.0F, 1.0908F, 0.0F, 0.0F));

		bone.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(840, 872).m_171488_(-28.0F, -8.0F, 12.0F, 56.0F, 8.0F, 92.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -64.0F, 172.0F, 0.2618F, 0.0F, 0.0F));
		// The layer is baked against a 2048 by 2048 texture, and texture offsets here reach as
		// high as 840, 872.
		return LayerDefinition.m_171565_(meshdefinition, 2048, 2048);
	}

	/**
	 * Empty, so the entity's state never changes the pose built in createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Drawing bone also draws its eleven children, because they were added under it.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
