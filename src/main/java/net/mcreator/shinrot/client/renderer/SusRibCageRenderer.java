package net.mcreator.shinrot.client.renderer;

import net.mcreator.shinrot.client.model.Modelribcage;
import net.mcreator.shinrot.entity.SusRibCageEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the mob with a Modelribcage model baked from that model's layer location and a 0.5
 * shadow size. Every instance is drawn with the same fixed texture, since the lookup ignores its
 * argument.
 */
public class SusRibCageRenderer extends MobRenderer<SusRibCageEntity, Modelribcage<SusRibCageEntity>> {
	public SusRibCageRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelribcage(context.m_174023_(Modelribcage.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SusRibCageEntity entity) {
		return new ResourceLocation("shinrot:textures/entities/sus_rib_cage.png");
	}
}
