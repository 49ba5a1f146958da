package net.mcreator.shinrot.client.renderer;

import net.mcreator.shinrot.entity.RinneGenEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * A texture-only renderer: nothing but the texture lookup is overridden, so the base
 * EntityRenderer does the rest. Each instance gets the same texture location.
 */
public class RinneGenRenderer extends EntityRenderer<RinneGenEntity> {
	public RinneGenRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(RinneGenEntity entity) {
		return new ResourceLocation("shinrot:textures/entities/rinne_gen.png");
	}
}
