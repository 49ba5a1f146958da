/*
 * Builds and draws a one-part entity model: a box core with six thinner slabs, each sitting flush
 * against one face of the core. createBodyLayer describes this geometry as a mesh definition. The
 * root baked from it is passed to the constructor, which keeps the part named "group", and each
 * render call draws only that part. No per-frame posing happens in this class.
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

public class ModelfireBall_Converted<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("shinrot", "modelfire_ball_converted"), "main");
	/**
	 * The only part this model draws. The constructor finds it by the name it is given in
	 * createBodyLayer, so the two strings must stay equal.
	 */
	public final ModelPart group;

	public ModelfireBall_Converted(ModelPart root) {
		this.group = root.m_171324_("group");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Every box size is a multiple of 6.8432. The core is 17 by 16 by 16 of those steps
		// (116.3344 by 109.4912 by 109.4912), and each slab is one step thick and one or two steps
		// narrower. For the top slab, y runs from -123.1776 to -116.3344, which is exactly where
		// the core's top begins.
		partdefinition.m_171599_("group", CubeListBuilder.m_171558_().m_171514_(0, 1).m_171488_(-51.2512F, -109.4912F, 61.6512F, 102.648F, 95.8048F, 6.8432F, new CubeDeformation(0.0F))
		.m_171514_(0, 16).m_171488_(-58.0944F, -116.3344F, -47.84F, 116.3344F, 109.4912F, 109.4912F, new CubeDeformation(0.0F))
		.m_171514_(0, 14).m_171488_(-51.2512F, -123.1776F, -40.9968F, 102.648F, 6.8432F, 95.8048F, new CubeDeformation(0.0F))
		.m_171514_(0, 14).m_171488_(-51.2512F, -6.8432F, -40.9968F, 102.648F, 6.8432F, 95.8048F, new CubeDeformation(0.0F))
		.m_171514_(0, 14).m_171488_(58.24F, -109.4912F, -40.9968F, 6.8432F, 95.8048F, 95.8048F, new CubeDeformation(0.0F))
		.m_171514_(0, 14).m_171488_(-64.9376F, -109.4912F, -40.9968F, 6.8432F, 95.8048F, 95.8048F, new CubeDeformation(0.0F))
		.m_171514_(0, 1).m_171488_(-51.2512F, -109.4912F, -54.6832F, 102.648F, 95.8048F, 6.8432F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 21.0F, -13.0F));
		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}

	/**
	 * Left empty, so the entity's movement, age and head angles never change the model's pose.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		group.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
