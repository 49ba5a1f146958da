package net.mcreator.shinrot.client.renderer;

import net.mcreator.shinrot.entity.ChibakupullentityEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * A texture-only renderer: it overrides nothing but the texture lookup, so the base EntityRenderer
 * handles everything else. It returns one fixed texture for every instance.
 */
public class ChibakupullentityRenderer extends EntityRenderer<ChibakupullentityEntity> {
	public ChibakupullentityRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(ChibakupullentityEntity entity) {
		return new ResourceLocation("shinrot:textures/entities/chibakupullentity.png");
	}
}
