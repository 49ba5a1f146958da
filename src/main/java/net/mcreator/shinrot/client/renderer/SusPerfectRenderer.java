package net.mcreator.shinrot.client.renderer;

import net.mcreator.shinrot.client.model.Modelperfect;
import net.mcreator.shinrot.entity.SusPerfectEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the mob with a Modelperfect model baked from its layer location and a 0.5 shadow size.
 * The texture is a single fixed path for every instance, so nothing about the entity changes its
 * appearance here.
 */
public class SusPerfectRenderer extends MobRenderer<SusPerfectEntity, Modelperfect<SusPerfectEntity>> {
	public SusPerfectRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelperfect(context.m_174023_(Modelperfect.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SusPerfectEntity entity) {
		return new ResourceLocation("shinrot:textures/entities/sus_perfect.png");
	}
}
