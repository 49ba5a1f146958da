package net.mcreator.shinrot.client.renderer;

import net.mcreator.shinrot.entity.ItachiEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the mob with the vanilla humanoid model, baked from a model layer in ModelLayers, and a
 * 0.5 shadow size. One fixed texture applies to every instance, so appearance does not vary by
 * entity state.
 */
public class ItachiRenderer extends MobRenderer<ItachiEntity, HumanoidModel<ItachiEntity>> {
	public ItachiRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(ItachiEntity entity) {
		return new ResourceLocation("shinrot:textures/entities/itachi.png");
	}
}
