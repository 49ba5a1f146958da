package net.mcreator.shinrot.client.renderer;

import net.mcreator.shinrot.client.model.Modelcomplete;
import net.mcreator.shinrot.entity.SusCompleteEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the mob with a Modelcomplete model baked from that model's layer location and a 0.5
 * shadow size. The texture lookup ignores the entity and always returns the same fixed path.
 */
public class SusCompleteRenderer extends MobRenderer<SusCompleteEntity, Modelcomplete<SusCompleteEntity>> {
	public SusCompleteRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelcomplete(context.m_174023_(Modelcomplete.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SusCompleteEntity entity) {
		return new ResourceLocation("shinrot:textures/entities/sus_complete.png");
	}
}
