package net.mcreator.shinrot.client.renderer;

import net.mcreator.shinrot.client.model.Modelseal;
import net.mcreator.shinrot.entity.SealEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the mob with a Modelseal model baked from that model's layer location and a 0.5 shadow
 * size. Every instance shares one fixed texture, independent of the entity's state.
 */
public class SealRenderer extends MobRenderer<SealEntity, Modelseal<SealEntity>> {
	public SealRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelseal(context.m_174023_(Modelseal.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SealEntity entity) {
		return new ResourceLocation("shinrot:textures/entities/seal.png");
	}
}
