// Stand-in for Minecraft's CreativeModeTab: only the members this mod and the loader call.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    public final Component title;
    public final Supplier<ItemStack> icon;
    private final DisplayItemsGenerator displayItems;

    public CreativeModeTab(Builder builder) {
        this.title = builder.title;
        this.icon = builder.icon;
        this.displayItems = builder.displayItems;
    }

    /** Stand-in: the tab's contents, in the order its generator gives them. */
    public List<ItemStack> getDisplayItems() {
        // The game returns the contents that buildContents last made; this stub runs the generator
        // again on each call.
        List<ItemStack> items = new ArrayList<>();
        displayItems.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private DisplayItemsGenerator displayItems;

        public Builder m_257941_(Component title) { // title
            this.title = title;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) { // icon
            this.icon = icon;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) { // displayItems
            this.displayItems = generator;
            return this;
        }
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class ItemDisplayParameters {
    }

    public interface Output {
        void m_246326_(ItemLike item); // accept
    }
}
