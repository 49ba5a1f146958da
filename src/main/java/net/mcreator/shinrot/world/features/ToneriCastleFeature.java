/*
 * Places the structure template shinrot:toneri_castle as a feature without configuration. The
 * template is looked up by that ResourceLocation on the first placement and kept in a field. Each
 * placement puts it at the context's origin with default StructurePlaceSettings, the context's
 * random source and flag 2.
 */
package net.mcreator.shinrot.world.features;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class ToneriCastleFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Set by feature(); each call makes a new instance and overwrites this field.
	 */
	public static ToneriCastleFeature FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new ToneriCastleFeature();
		return FEATURE;
	}

	private StructureTemplate template = null;

	public ToneriCastleFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (template == null)
			template = context.m_159774_().m_6018_().m_215082_().m_230359_(new ResourceLocation("shinrot", "toneri_castle"));
		// A failed lookup leaves template null, so this placement returns false and the next one
		// looks it up again.
		if (template == null)
			return false;
		BlockPos spawnTo = context.m_159777_();
		return template.m_230328_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings(), context.m_225041_(), 2);
	}
}
