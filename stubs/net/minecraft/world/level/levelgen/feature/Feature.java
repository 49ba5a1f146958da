// Stand-in for Minecraft's Feature (host class), written from its callers.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
	protected Feature(FC codec) {
	}

	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
