/*
 * Registers a block item for each spell table and records every RegistryObject made through
 * register() in allItems.
 */
package com.se.infinityspell.item.item;

import com.se.infinityspell.block.blockRegister;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegister {
    /**
     * Filled by register(), in declaration order; the creative tab lists it before the spell items.
     */
    public static ArrayList<RegistryObject<Item>> allItems = new ArrayList<>();
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "infinityspell");

    /**
     * allItems must stay declared above these fields: static initializers run top to bottom, so
     * otherwise register() would add to a null list and throw.
     */
    public static final RegistryObject<Item> SpellAttachmentTableBlockItem = register("spell_attachment_table",
            () -> new BlockItem(blockRegister.SpellAttachmentTableBlock.get(), new Item.Properties()));
    public static final RegistryObject<Item> SpellUpgradeTableBlockItem = register("spell_upgrade_table",
            () -> new BlockItem(blockRegister.SpellUpgradeTableBlock.get(), new Item.Properties()));
    public static final RegistryObject<Item> SpellRemovalTableBlockItem = register("spell_removal_table",
            () -> new BlockItem(blockRegister.SpellRemovalTableBlock.get(), new Item.Properties()));

    /**
     * The handle is added before the item exists, since Forge runs the supplier later during item
     * registration, so allItems holds RegistryObjects, not items.
     */
    public static RegistryObject<Item> register(String name, Supplier<? extends Item> sup) {
        RegistryObject<Item> object = ITEMS.register(name, sup);
        allItems.add(object);
        return object;
    }
}
