/*
 * Registers the three spell table blocks in the infinityspell namespace; ItemRegister and
 * BlockEntityTypeRegister reach these RegistryObjects through their fields and reuse the same id
 * strings in their own registries.
 */
package com.se.infinityspell.block;

import com.se.infinityspell.block.Block.SpellAttachmentTable;
import com.se.infinityspell.block.Block.SpellRemovalTable;
import com.se.infinityspell.block.Block.SpellUpgradeTable;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class blockRegister {
    public static final DeferredRegister<Block> BLOCK = DeferredRegister.create(ForgeRegistries.BLOCKS, "infinityspell");

    /**
     * The constructor references delay building each block until Forge fires block registration.
     */
    public static final RegistryObject<Block> SpellAttachmentTableBlock = BLOCK.register("spell_attachment_table", SpellAttachmentTable::new);
    public static final RegistryObject<Block> SpellUpgradeTableBlock = BLOCK.register("spell_upgrade_table", SpellUpgradeTable::new);
    public static final RegistryObject<Block> SpellRemovalTableBlock = BLOCK.register("spell_removal_table", SpellRemovalTable::new);
}
