/*
 * Registers one layer definition for each of eighteen entity models during the client-only
 * RegisterLayerDefinitions event on the mod bus. Each model class supplies a LAYER_LOCATION key
 * and a static createBodyLayer factory, and the event links the key to the factory. Renderers that
 * later bake a model by its location depend on that location having been registered here. Adding a
 * new model class means adding a matching line to this handler.
 */
package net.mcreator.shinrot.init;

import net.mcreator.shinrot.client.model.ModelWoodgate;
import net.mcreator.shinrot.client.model.Modelarmored;
import net.mcreator.shinrot.client.model.Modelbig_ball;
import net.mcreator.shinrot.client.model.Modelbug;
import net.mcreator.shinrot.client.model.Modelc3;
import net.mcreator.shinrot.client.model.Modelcbomb;
import net.mcreator.shinrot.client.model.Modelcomplete;
import net.mcreator.shinrot.client.model.ModelearthDragon;
import net.mcreator.shinrot.client.model.ModelfireBall_Converted;
import net.mcreator.shinrot.client.model.Modelfour_tail;
import net.mcreator.shinrot.client.model.Modelisobu;
import net.mcreator.shinrot.client.model.Modellimbo_guy;
import net.mcreator.shinrot.client.model.Modelmatatabi;
import net.mcreator.shinrot.client.model.Modelperfect;
import net.mcreator.shinrot.client.model.Modelribcage;
import net.mcreator.shinrot.client.model.Modelseal;
import net.mcreator.shinrot.client.model.Modelshukaku;
import net.mcreator.shinrot.client.model.Modelsus_skel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ShinrotModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelsus_skel.LAYER_LOCATION, Modelsus_skel::createBodyLayer);
		event.registerLayerDefinition(Modelfour_tail.LAYER_LOCATION, Modelfour_tail::createBodyLayer);
		event.registerLayerDefinition(Modelbig_ball.LAYER_LOCATION, Modelbig_ball::createBodyLayer);
		event.registerLayerDefinition(Modelperfect.LAYER_LOCATION, Modelperfect::createBodyLayer);
		event.registerLayerDefinition(ModelWoodgate.LAYER_LOCATION, ModelWoodgate::createBodyLayer);
		event.registerLayerDefinition(ModelearthDragon.LAYER_LOCATION, ModelearthDragon::createBodyLayer);
		event.registerLayerDefinition(Modelisobu.LAYER_LOCATION, Modelisobu::createBodyLayer);
		event.registerLayerDefinition(Modelc3.LAYER_LOCATION, Modelc3::createBodyLayer);
		event.registerLayerDefinition(ModelfireBall_Converted.LAYER_LOCATION, ModelfireBall_Converted::createBodyLayer);
		event.registerLayerDefinition(Modelbug.LAYER_LOCATION, Modelbug::createBodyLayer);
		event.registerLayerDefinition(Modellimbo_guy.LAYER_LOCATION, Modellimbo_guy::createBodyLayer);
		event.registerLayerDefinition(Modelribcage.LAYER_LOCATION, Modelribcage::createBodyLayer);
		event.registerLayerDefinition(Modelarmored.LAYER_LOCATION, Modelarmored::createBodyLayer);
		event.registerLayerDefinition(Modelcomplete.LAYER_LOCATION, Modelcomplete::createBodyLayer);
		event.registerLayerDefinition(Modelcbomb.LAYER_LOCATION, Modelcbomb::createBodyLayer);
		event.registerLayerDefinition(Modelseal.LAYER_LOCATION, Modelseal::createBodyLayer);
		event.registerLayerDefinition(Modelmatatabi.LAYER_LOCATION, Modelmatatabi::createBodyLayer);
		event.registerLayerDefinition(Modelshukaku.LAYER_LOCATION, Modelshukaku::createBodyLayer);
	}
}
