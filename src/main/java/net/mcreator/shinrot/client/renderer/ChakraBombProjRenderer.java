/*
 * Draws the projectile with a Modelcbomb model turned to follow the entity's interpolated
 * orientation, then lets the base renderer run. The model is baked once in the constructor and
 * reused for every frame and instance. The render type is built from the fixed texture this class
 * returns.
 */
package net.mcreator.shinrot.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import net.mcreator.shinrot.client.model.Modelcbomb;
import net.mcreator.shinrot.entity.ChakraBombProjEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class ChakraBombProjRenderer extends EntityRenderer<ChakraBombProjEntity> {
	private final Modelcbomb model;

	public ChakraBombProjRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelcbomb(context.m_174023_(Modelcbomb.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(ChakraBombProjEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(this.m_5478_(entityIn)));
		// This push is matched by the pop after drawing, so the two rotations apply only to the
		// model and not to the base render call or later entities.
		poseStack.m_85836_();
		// Yaw is interpolated between its previous and current value by partialTicks and then
		// offset by -90 degrees. For example, previous 10, current 20 and partialTicks 0.5 give
		// 15, so the rotation is -75.
		poseStack.m_85845_(Vector3f.f_122225_.m_122240_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90));
		// Pitch is interpolated the same way but offset by +90, so a pitch of 0 gives a 90-degree
		// turn.
		poseStack.m_85845_(Vector3f.f_122227_.m_122240_(90 + Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_())));
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 0.0625f);
		poseStack.m_85849_();
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(ChakraBombProjEntity entity) {
		return new ResourceLocation("shinrot:textures/entities/chakra_bomb_proj.png");
	}
}
