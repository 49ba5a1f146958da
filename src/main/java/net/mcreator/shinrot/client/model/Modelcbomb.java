/*
 * Defines an unanimated entity model with one root part, "bone", that holds a boxy body and two
 * child parts, each rotated as a group. createBodyLayer builds the mesh, the constructor keeps
 * bone from the baked tree, and rendering bone also draws its children.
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

public class Modelcbomb<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("shinrot", "modelcbomb"), "main");
	public final ModelPart bone;
	public Modelcbomb(ModelPart root) {
		this.bone = root.m_171324_("bone");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The body boxes share bone's frame: the main block spans x -10..10, y -9..0 and z
		// -17..17, a smaller block sits ahead at z -24..-17, and thin side strips lie at x
		// -11..-10 and 10..11. bone is kept in a local variable so the rotated children below
		// attach to it rather than to the root.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-10.0F, -9.0F, -17.0F, 20.0F, 9.0F, 34.0F, new CubeDeformation(0.0F))
		.m_171514_(33, 69).m_171488_(-8.0F, -11.0F, -24.0F, 16.0F, 10.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-1.0F, -5.0F, -25.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-5.0F, -4.0F, 16.0F, 10.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 69).m_171488_(-11.0F, -7.0F, -17.0F, 1.0F, 7.0F, 31.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 69).m_171488_(10.0F, -7.0F, -17.0F, 1.0F, 7.0F, 31.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// A child's pose gives its pivot and its rotation in radians. cube_r1 pivots at y -4, z
		// 29, the far edge of the flat panel at z 16..29, and tilts 0.5672 rad (about 32.5
		// degrees) about x; its two flat boxes sit on either side of x=0.
		bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171488_(-6.0F, 0.0F, 0.0F, 5.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 13).m_171488_(1.0F, 0.0F, 0.0F, 5.0F, 0.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.0F, 29.0F, 0.5672F, 0.0F, 0.0F));

		// cube_r2 pivots at bone's origin and tilts -0.2182 rad (about -12.5 degrees) about x, so
		// its four flat panels tilt together. Widths of 26 and 50 run outward from x=±11, just
		// past the body's side strips, so the widest panels reach x=±61.
		bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(65, 0).m_171488_(-37.0F, -4.0F, 5.0F, 26.0F, 0.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(65, 9).m_171488_(11.0F, -4.0F, 5.0F, 26.0F, 0.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 43).m_171488_(-61.0F, -4.0F, -8.0F, 50.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 56).m_171488_(11.0F, -4.0F, -8.0F, 50.0F, 0.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2182F, 0.0F, 0.0F));
		// The texture offsets are read against a 256 by 256 texture.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}
	/**
	 * The body is empty, so nothing moves per entity and both children keep their built angles.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Rendering bone also renders cube_r1 and cube_r2, because children are drawn through
		// their parent.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
