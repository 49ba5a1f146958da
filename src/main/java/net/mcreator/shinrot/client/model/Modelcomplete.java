/*
 * Defines a static entity model with one root part, "bone2". It holds a symmetric set of flat
 * panels and small boxes, plus six rotated children. createBodyLayer builds the tree, and the
 * constructor picks bone2 from the baked root. Rendering bone2 draws all the children with it. The
 * animation hook does nothing, so every entity shows the same built pose.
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

public class Modelcomplete<T extends Entity> extends EntityModel<T> {
	/**
	 * The layer key is "shinrot:modelcomplete" with layer name "main", and it pairs
	 * createBodyLayer's output with the root passed to the constructor.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("shinrot", "modelcomplete"), "main");
	public final ModelPart bone2;
	/**
	 * The name must match the "bone2" part created in createBodyLayer.
	 */
	public Modelcomplete(ModelPart root) {
		this.bone2 = root.m_171324_("bone2");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Two vertical panels 16 wide (x -8..8) and 46 tall (y -23..23) stand at z=-8 and z=6.
		// Each is flanked by 3-wide strips whose heights fall outward: 46 at x 8 and -11, then 36,
		// 26 and 12, out to x 17 and -20. Horizontal panels 14 deep close the ends, one at y=23
		// spanning x -8..8 and one at y=-23 spanning x -21..21. The smaller boxes at y -36..-7 sit
		// in front, at z -12..-4. The pose shifts the part by 24 on y, so y=23 sits one unit above
		// the ground line.
		PartDefinition bone2 = partdefinition.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(0, 62).m_171488_(-8.0F, 23.0F, -8.0F, 16.0F, 0.0F, 14.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-21.0F, -23.0F, -8.0F, 42.0F, 0.0F, 14.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 76).m_171488_(-3.0F, -29.0F, -12.0F, 7.0F, 13.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(98, 0).m_171488_(-7.0F, -33.0F, -12.0F, 15.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 8).m_171488_(-5.0F, -32.0F, -8.0F, 11.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 99).m_171488_(-4.0F, -30.0F, -4.0F, 9.0F, 7.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 93).m_171488_(-13.0F, -36.0F, -11.0F, 12.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 45).m_171488_(2.0F, -36.0F, -11.0F, 12.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-2.0F, -16.0F, -10.0F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 107).m_171488_(-6.0F, -29.0F, -10.0F, 3.0F, 22.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 107).m_171488_(4.0F, -29.0F, -10.0F, 3.0F, 22.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 60).m_171488_(-8.0F, -23.0F, -8.0F, 16.0F, 46.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(76, 106).m_171488_(11.0F, -23.0F, -8.0F, 3.0F, 36.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 107).m_171488_(14.0F, -23.0F, -8.0F, 3.0F, 26.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 107).m_171488_(17.0F, -23.0F, -8.0F, 3.0F, 12.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(52, 106).m_171488_(8.0F, -23.0F, -8.0F, 3.0F, 46.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(46, 62).m_171488_(-20.0F, -23.0F, -8.0F, 3.0F, 12.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 107).m_171488_(-17.0F, -23.0F, -8.0F, 3.0F, 26.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 106).m_171488_(-14.0F, -23.0F, -8.0F, 3.0F, 36.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(100, 76).m_171488_(-11.0F, -23.0F, -8.0F, 3.0F, 46.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 14).m_171488_(-8.0F, -23.0F, 6.0F, 16.0F, 46.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 62).m_171488_(17.0F, -23.0F, 6.0F, 3.0F, 12.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(82, 106).m_171488_(14.0F, -23.0F, 6.0F, 3.0F, 26.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(58, 106).m_171488_(11.0F, -23.0F, 6.0F, 3.0F, 36.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(88, 76).m_171488_(8.0F, -23.0F, 6.0F, 3.0F, 46.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(94, 76).m_171488_(-11.0F, -23.0F, 6.0F, 3.0F, 46.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 106).m_171488_(-14.0F, -23.0F, 6.0F, 3.0F, 36.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 107).m_171488_(-17.0F, -23.0F, 6.0F, 3.0F, 26.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 62).m_171488_(-20.0F, -23.0F, 6.0F, 3.0F, 12.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// cube_r1 is a zero-width wall 48 tall and 14 deep. It pivots at x=-8, y=23, the left
		// corner of the lower panel, and leans -0.2618 rad (about 15 degrees) about z. Its top
		// lies 48 × sin 15°, about 12.4 units, sideways from the pivot, near the x=±21 ends of the
		// upper panel.
		bone2.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, -48.0F, -8.0F, 0.0F, 48.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 23.0F, 0.0F, 0.0F, 0.0F, -0.2618F));

		// This mirrors cube_r1, with the pivot at x=+8, the opposite angle and its own texture
		// offset.
		bone2.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(0.0F, -48.0F, -8.0F, 0.0F, 48.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.0F, 23.0F, 0.0F, 0.0F, 0.0F, 0.2618F));

		// cube_r3 and cube_r5 are 5×23×8 boxes that pivot at x=∓27, y=1, z=2 and turn -1.1781 rad
		// (about -67.5 degrees) about x and ±0.2618 about z. Their x origins, -0.5171 and -4.4829,
		// add up to -5, the negative of the box width, so the two boxes are mirror images across
		// x=0.
		bone2.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(26, 76).m_171488_(-0.5171F, -3.9067F, -6.0F, 5.0F, 23.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-27.0F, 1.0F, 2.0F, -1.1781F, 0.0F, 0.2618F));

		// cube_r4 and cube_r6 pivot higher, at x=∓17, y=-19, and turn only about z, by ±0.2618.
		// Their boxes run over x -5..0 and 0..5, mirror images that each touch the pivot with one
		// face.
		bone2.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 76).m_171488_(-5.0F, -1.0F, -4.0F, 5.0F, 23.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-17.0F, -19.0F, 2.0F, 0.0F, 0.0F, 0.2618F));

		// This is the right-hand partner of cube_r3, and its origin is paired as described there.
		bone2.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(88, 14).m_171488_(-4.4829F, -3.9067F, -6.0F, 5.0F, 23.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(27.0F, 1.0F, 2.0F, -1.1781F, 0.0F, -0.2618F));

		bone2.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(88, 45).m_171488_(0.0F, -1.0F, -4.0F, 5.0F, 23.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(17.0F, -19.0F, 2.0F, 0.0F, 0.0F, -0.2618F));
		// The texture offsets are read against a 256 by 256 texture.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}
	/**
	 * The body is empty, so none of the children's rotations change with time or movement.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only bone2 is drawn directly; its six children render through it.
		bone2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
