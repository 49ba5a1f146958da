/*
 * Renders the mob with a Modelbug model baked from that model's layer location and a shadow size
 * of 0.5. Every instance uses one fixed texture, whatever the entity's state.
 */
package net.mcreator.shinrot.client.renderer;

import net.mcreator.shinrot.client.model.Modelbug;
import net.mcreator.shinrot.entity.BugEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BugRenderer extends MobRenderer<BugEntity, Modelbug<BugEntity>> {
	public BugRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelbug(context.m_174023_(Modelbug.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(BugEntity entity) {
		return new ResourceLocation("shinrot:textures/entities/bug.png");
	}
}
