/*
 * Renders this projectile entity with no model of its own, leaving all drawing to the base
 * EntityRenderer. It only supplies one fixed texture location, the same for every instance.
 */
package net.mcreator.shinrot.client.renderer;

import net.mcreator.shinrot.entity.BoulderprojEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class BoulderprojRenderer extends EntityRenderer<BoulderprojEntity> {
	public BoulderprojRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(BoulderprojEntity entity) {
		return new ResourceLocation("shinrot:textures/entities/boulderproj.png");
	}
}
