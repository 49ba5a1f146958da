package net.mcreator.shinrot.client.renderer;

import net.mcreator.shinrot.client.model.Modelarmored;
import net.mcreator.shinrot.entity.SusArmouredEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the armoured mob with a Modelarmored model baked from its own layer location and a 0.5
 * shadow size. The texture lookup ignores the entity and returns one fixed path for every
 * instance.
 */
public class SusArmouredRenderer extends MobRenderer<SusArmouredEntity, Modelarmored<SusArmouredEntity>> {
	public SusArmouredRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelarmored(context.m_174023_(Modelarmored.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SusArmouredEntity entity) {
		return new ResourceLocation("shinrot:textures/entities/sus_armoured.png");
	}
}
