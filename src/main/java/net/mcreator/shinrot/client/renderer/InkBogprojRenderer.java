package net.mcreator.shinrot.client.renderer;

import net.mcreator.shinrot.entity.InkBogprojEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders this projectile through the base EntityRenderer alone, with no model. The only override
 * returns the same texture location for every instance.
 */
public class InkBogprojRenderer extends EntityRenderer<InkBogprojEntity> {
	public InkBogprojRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(InkBogprojEntity entity) {
		return new ResourceLocation("shinrot:textures/entities/ink_bogproj.png");
	}
}
