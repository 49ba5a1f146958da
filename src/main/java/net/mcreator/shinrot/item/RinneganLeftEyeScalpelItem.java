/*
 * Defines an EPIC-rarity item whose only behaviour is a client-side check that is always true and
 * a constant two-line tooltip. It overrides no use method, so using it runs only the handling
 * inherited from Item.
 */
package net.mcreator.shinrot.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class RinneganLeftEyeScalpelItem extends Item {
    public RinneganLeftEyeScalpelItem() {
        // Passes null to m_41491_ where every other item here passes a ShinrotModTabs constant.
        super(new Item.Properties().m_41491_(null).m_41487_(16).m_41497_(Rarity.EPIC));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public boolean m_5812_(ItemStack itemstack) {
        return true;
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("Rightclick to turn your left eye into the rinnegan"));
        list.add(Component.m_237113_("\u00A75[medical 100]"));
    }
}
