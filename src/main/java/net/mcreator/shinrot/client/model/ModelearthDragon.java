/*
 * Defines a small unanimated entity model: a single part, "bone", made of boxes and flat fins and
 * turned a quarter turn about y. createBodyLayer builds it against a 16 by 16 texture, and the
 * constructor takes bone from the baked root. Rendering draws it with the caller's light, overlay
 * and colour.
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

public class ModelearthDragon<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("shinrot", "modelearth_dragon"), "main");
	public final ModelPart bone;
	/**
	 * The name must match the "bone" part built in createBodyLayer.
	 */
	public ModelearthDragon(ModelPart root) {
		this.bone = root.m_171324_("bone");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Before the turn, the body runs along z. It has a 10×6×25 block at z -4..21, a 6×4×17
		// block reaching z 38, a plate at z -5..-4 and zero-thickness fins on top (at x 0 and ±2)
		// and along the sides. The last two boxes are the +x partners of the side fins at x -8 and
		// x -7, each wrapped in extra builder calls before and after. The pose turns the part
		// 1.5708 rad (90 degrees) about y, so its length lies along x, and moves it to x -8, y 21.
		partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(-4.0F, -5.0F, -5.0F, 8.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 2).m_171488_(-6.0F, -8.0F, -5.0F, 2.0F, 4.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 2).m_171488_(4.0F, -8.0F, -5.0F, 2.0F, 4.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(-20, -20).m_171488_(0.0F, -8.0F, -3.0F, 0.0F, 2.0F, 22.0F, new CubeDeformation(0.0F))
		.m_171514_(-15, -15).m_171488_(0.0F, -9.0F, 0.0F, 0.0F, 1.0F, 17.0F, new CubeDeformation(0.0F))
		.m_171514_(-15, -15).m_171488_(-2.0F, -7.0F, 0.0F, 0.0F, 1.0F, 17.0F, new CubeDeformation(0.0F))
		.m_171514_(-15, -15).m_171488_(2.0F, -7.0F, 0.0F, 0.0F, 1.0F, 17.0F, new CubeDeformation(0.0F))
		.m_171514_(-23, -23).m_171488_(-5.0F, -6.0F, -4.0F, 10.0F, 6.0F, 25.0F, new CubeDeformation(0.0F))
		.m_171514_(-15, -15).m_171488_(-3.0F, -5.0F, 21.0F, 6.0F, 4.0F, 17.0F, new CubeDeformation(0.0F))
		.m_171514_(-18, -18).m_171488_(-7.0F, -3.0F, -3.0F, 2.0F, 0.0F, 20.0F, new CubeDeformation(0.0F))
		.m_171514_(-14, -14).m_171488_(-8.0F, -3.0F, 0.0F, 1.0F, 0.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(-14, -14).m_171480_().m_171488_(7.0F, -3.0F, 0.0F, 1.0F, 0.0F, 16.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(-18, -18).m_171480_().m_171488_(5.0F, -3.0F, -3.0F, 2.0F, 0.0F, 20.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-8.0F, 21.0F, 0.0F, 0.0F, 1.5708F, 0.0F));
		// The texture offsets, including the negative ones above, are measured against a 16 by 16
		// texture.
		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}
	/**
	 * The body is empty, so the quarter turn set by the pose is the only orientation the model
	 * ever has.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draws the single part, which holds the whole model.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
