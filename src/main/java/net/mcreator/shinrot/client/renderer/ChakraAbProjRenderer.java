/*
 * Leaves all drawing to the base EntityRenderer, since nothing but the texture lookup is
 * overridden. Every instance of the entity gets the same fixed texture path.
 */
package net.mcreator.shinrot.client.renderer;

import net.mcreator.shinrot.entity.ChakraAbProjEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ChakraAbProjRenderer extends EntityRenderer<ChakraAbProjEntity> {
	public ChakraAbProjRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(ChakraAbProjEntity entity) {
		return new ResourceLocation("shinrot:textures/entities/chakra_ab_proj.png");
	}
}
