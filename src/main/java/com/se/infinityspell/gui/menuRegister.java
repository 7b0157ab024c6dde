/*
 * Registers the three table menu types with Forge; IForgeMenuType.create hands each factory an
 * extra data buffer, which these factories ignore.
 */
package com.se.infinityspell.gui;

import com.se.infinityspell.gui.menu.SpellAttachmentTableMenu;
import com.se.infinityspell.gui.menu.SpellRemovalTableMenu;
import com.se.infinityspell.gui.menu.SpellUpgradeTableMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The client builds a table's menu from its type with only a container id and the inventory, so
 * each factory takes the position and level from the player.
 */
public class menuRegister {
    public static final DeferredRegister<MenuType<?>> MENU = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "infinityspell");

    /**
     * Each id repeats its block's id; this does not clash, because menu types have their own
     * registry.
     */
    public static final RegistryObject<MenuType<SpellAttachmentTableMenu>> SpellAttachmentTableMenuType = MENU.register("spell_attachment_table",
            () -> IForgeMenuType.create((containerId, inventory, data) -> new SpellAttachmentTableMenu(containerId, inventory, inventory.f_35978_.m_20183_(), inventory.f_35978_.f_19853_)));
    /**
     * None of the three menu constructors reads blockPos or level, so code that starts using them
     * would get the player's position on the client, not the table's.
     */
    public static final RegistryObject<MenuType<SpellUpgradeTableMenu>> SpellUpgradeTableMenuType = MENU.register("spell_upgrade_table",
            () -> IForgeMenuType.create((containerId, inventory, data) -> new SpellUpgradeTableMenu(containerId, inventory, inventory.f_35978_.m_20183_(), inventory.f_35978_.f_19853_)));
    public static final RegistryObject<MenuType<SpellRemovalTableMenu>> SpellRemovalTableMenuType = MENU.register("spell_removal_table",
            () -> IForgeMenuType.create((containerId, inventory, data) -> new SpellRemovalTableMenu(containerId, inventory, inventory.f_35978_.m_20183_(), inventory.f_35978_.f_19853_)));
}
