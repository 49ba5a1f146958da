package net.mcreator.shinrot.client.renderer;

import net.mcreator.shinrot.entity.ClayBirdFlightEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Gives this entity a single fixed texture location and otherwise relies entirely on the base
 * EntityRenderer, because no drawing method is overridden here.
 */
public class ClayBirdFlightRenderer extends EntityRenderer<ClayBirdFlightEntity> {
	public ClayBirdFlightRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(ClayBirdFlightEntity entity) {
		return new ResourceLocation("shinrot:textures/entities/clay_bird_flight.png");
	}
}
