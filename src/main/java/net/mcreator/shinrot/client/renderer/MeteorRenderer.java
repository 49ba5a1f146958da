package net.mcreator.shinrot.client.renderer;

import net.mcreator.shinrot.entity.MeteorEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Supplies a single fixed texture for this entity. Everything else comes from the base
 * EntityRenderer unchanged, since no drawing method is overridden and no model is created.
 */
public class MeteorRenderer extends EntityRenderer<MeteorEntity> {
	public MeteorRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(MeteorEntity entity) {
		return new ResourceLocation("shinrot:textures/entities/meteor.png");
	}
}
