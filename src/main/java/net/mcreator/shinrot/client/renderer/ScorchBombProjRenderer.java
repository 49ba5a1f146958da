package net.mcreator.shinrot.client.renderer;

import net.mcreator.shinrot.entity.ScorchBombProjEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Leaves drawing to the base EntityRenderer and only answers the texture lookup. It returns one
 * fixed texture path for every instance of the bomb projectile.
 */
public class ScorchBombProjRenderer extends EntityRenderer<ScorchBombProjEntity> {
	public ScorchBombProjRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(ScorchBombProjEntity entity) {
		return new ResourceLocation("shinrot:textures/entities/scorch_bomb_proj.png");
	}
}
