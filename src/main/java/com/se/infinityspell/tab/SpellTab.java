/*
 * Registers the mod's creative-mode tab under the id infinityspell:spell_tab when the MOD-bus tab
 * registration event fires. The builder receives a label component, a supplier of a spell
 * attachment table block item stack, and a contents callback that reads both item registries'
 * lists.
 */
package com.se.infinityspell.tab;

import com.se.infinityspell.item.SpellItem;
import com.se.infinityspell.item.item.ItemRegister;
import com.se.infinityspell.item.spellItemRegister;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SpellTab {
    public SpellTab() {
    }
    /**
     * Must stay static, because the bus-subscriber annotation registers the class's static
     * handlers without creating an instance.
     */
    @SubscribeEvent
    public static void buildTabContentsModded(CreativeModeTabEvent.Register event){
        event.registerCreativeModeTab(new ResourceLocation("infinityspell", "spell_tab"),builder -> {
            // Tab shows every registered item followed by every spell item
            builder
                    .m_257941_(Component.m_237115_("itemGroup.label"))
                    .m_257737_(() ->  new ItemStack(ItemRegister.SpellAttachmentTableBlockItem.get()))
                    .m_257501_((parameters, output) -> {

                        // get() is called only when the contents callback runs, not when the tab
                        // is registered, and list order sets display order.
                        for (RegistryObject<Item> allItem : ItemRegister.allItems) {
                            output.m_246326_(allItem.get());
                        }
                        for (RegistryObject<SpellItem> allItem : spellItemRegister.allItems) {
                            output.m_246326_(allItem.get());
                        }
                    });

        });
    }
}
