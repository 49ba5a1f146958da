package net.mcreator.shinrot.client.renderer;

import net.mcreator.shinrot.entity.HinokagutsuchiArrowProjEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Maps every instance of the arrow projectile to one fixed texture path. All other rendering
 * behaviour comes unchanged from the base EntityRenderer, which this class extends without a
 * model.
 */
public class HinokagutsuchiArrowProjRenderer extends EntityRenderer<HinokagutsuchiArrowProjEntity> {
	public HinokagutsuchiArrowProjRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(HinokagutsuchiArrowProjEntity entity) {
		return new ResourceLocation("shinrot:textures/entities/hinokagutsuchi_arrow_proj.png");
	}
}
