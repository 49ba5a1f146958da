package net.mcreator.shinrot.client.renderer;

import net.mcreator.shinrot.client.model.Modelsus_skel;
import net.mcreator.shinrot.entity.SusSkelEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the mob with a Modelsus_skel model baked from that model's layer location and a 0.5
 * shadow size. The texture lookup returns one fixed path, ignoring the entity passed in.
 */
public class SusSkelRenderer extends MobRenderer<SusSkelEntity, Modelsus_skel<SusSkelEntity>> {
	public SusSkelRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelsus_skel(context.m_174023_(Modelsus_skel.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SusSkelEntity entity) {
		return new ResourceLocation("shinrot:textures/entities/sus_skel.png");
	}
}
