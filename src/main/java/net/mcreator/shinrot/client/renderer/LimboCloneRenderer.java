package net.mcreator.shinrot.client.renderer;

import net.mcreator.shinrot.client.model.Modellimbo_guy;
import net.mcreator.shinrot.entity.LimboCloneEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the clone mob with a Modellimbo_guy model baked from that model's own layer location and
 * a 0.5 shadow size. The texture is one fixed path shared by every instance, regardless of entity
 * state.
 */
public class LimboCloneRenderer extends MobRenderer<LimboCloneEntity, Modellimbo_guy<LimboCloneEntity>> {
	public LimboCloneRenderer(EntityRendererProvider.Context context) {
		super(context, new Modellimbo_guy(context.m_174023_(Modellimbo_guy.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(LimboCloneEntity entity) {
		return new ResourceLocation("shinrot:textures/entities/limbo_clone.png");
	}
}
