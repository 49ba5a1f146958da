/*
 * Defines a static, unanimated entity model made of one part that holds a stack of large boxes and
 * flat panels. createBodyLayer describes the geometry and the texture size. The game bakes that
 * layer into a ModelPart tree and passes its root to the constructor, which keeps the "bone"
 * child. The rendering override draws that part with the caller's pose, light, overlay and colour,
 * and the animation hook leaves it untouched.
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

public class Modelc3<T extends Entity> extends EntityModel<T> {
	/**
	 * The layer key uses namespace "shinrot", path "modelc_3" and layer name "main". The layer
	 * from createBodyLayer and the baked root passed to the constructor are paired through this
	 * key, so it should stay distinct from the keys of the mod's other models.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("shinrot", "modelc_3"), "main");
	/**
	 * This is the only part kept, and it carries every box, so drawing it draws the whole model.
	 */
	public final ModelPart bone;
	/**
	 * root is the baked tree from createBodyLayer; the child name here must match the "bone" name
	 * used there, or the lookup finds nothing.
	 */
	public Modelc3(ModelPart root) {
		this.bone = root.m_171324_("bone");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Each entry is a texture offset followed by the box origin x, y, z and its size as width,
		// height and depth, in model units of 16 per block. For example, the first box spans x and
		// z from -128 to 128 and y from -32 to 0, a base 16 blocks wide; the highest boxes reach
		// y=-1008, about 63 blocks up. The depth-0 boxes, all at z=-16, are flat panels placed in
		// mirrored pairs across x=0, such as 112..560 and -560..-112. The pose shifts the part by
		// 24 on y, where model y grows downward, so y=0 lands on the entity ground line.
		partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(48, 45).m_171488_(-128.0F, -32.0F, -128.0F, 256.0F, 32.0F, 256.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 34).m_171488_(-128.0F, -432.0F, -128.0F, 256.0F, 176.0F, 256.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 61).m_171488_(-112.0F, -608.0F, -112.0F, 224.0F, 176.0F, 224.0F, new CubeDeformation(0.0F))
		.m_171514_(60, 0).m_171488_(112.0F, -544.0F, -16.0F, 448.0F, 176.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 94).m_171488_(464.0F, -672.0F, -16.0F, 384.0F, 128.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(92, 63).m_171488_(848.0F, -608.0F, -16.0F, 384.0F, 128.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 86).m_171488_(848.0F, -784.0F, -16.0F, 384.0F, 128.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 102).m_171488_(688.0F, -1008.0F, -16.0F, 128.0F, 336.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(96, 86).m_171488_(512.0F, -1008.0F, -16.0F, 128.0F, 336.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 102).m_171488_(688.0F, -544.0F, -16.0F, 128.0F, 336.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 94).m_171488_(-816.0F, -544.0F, -16.0F, 128.0F, 336.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(60, 11).m_171488_(-1232.0F, -608.0F, -16.0F, 384.0F, 128.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(80, 19).m_171488_(-1232.0F, -784.0F, -16.0F, 384.0F, 128.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 86).m_171488_(-848.0F, -672.0F, -16.0F, 384.0F, 128.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 94).m_171488_(-640.0F, -1008.0F, -16.0F, 128.0F, 336.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(80, 94).m_171488_(-816.0F, -1008.0F, -16.0F, 128.0F, 336.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 34).m_171488_(-560.0F, -544.0F, -16.0F, 448.0F, 176.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 63).m_171488_(-96.0F, -784.0F, -96.0F, 192.0F, 176.0F, 192.0F, new CubeDeformation(0.0F))
		.m_171514_(42, 63).m_171488_(-80.0F, -768.0F, -112.0F, 160.0F, 160.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-160.0F, -256.0F, -160.0F, 320.0F, 224.0F, 320.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// The texture offsets above are read against a 256 by 256 texture.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}
	/**
	 * The body is empty, so no part is posed per entity: limb swing, age and head angles are
	 * ignored and the model always renders in its built pose.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draws bone through the caller's pose stack and vertex buffer; light, overlay and the
		// colour multipliers are passed through unchanged.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
