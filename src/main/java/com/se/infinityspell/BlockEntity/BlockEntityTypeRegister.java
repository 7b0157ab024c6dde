/*
 * Registers one block entity type for each spell table with a Forge deferred register, reusing the
 * block ids; each builder pairs a block entity constructor with the block it belongs to.
 */
package com.se.infinityspell.BlockEntity;

import com.se.infinityspell.BlockEntity.BlockEntity.SpellAttachTableBlockEntity;
import com.se.infinityspell.BlockEntity.BlockEntity.SpellRemovalTableBlockEntity;
import com.se.infinityspell.BlockEntity.BlockEntity.SpellUpgradeTableBlockEntity;
import com.se.infinityspell.block.blockRegister;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntityTypeRegister {
    public static final DeferredRegister<BlockEntityType<?>> ENTITY_TYPE = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "infinityspell");

    /**
     * The blockRegister get() calls sit inside the suppliers, which Forge runs after blocks are
     * registered; calling them while this class loads would fail because the blocks would not
     * exist yet.
     */
    public static final RegistryObject<BlockEntityType<SpellAttachTableBlockEntity>> SpellAttachTableBlockEntityType = ENTITY_TYPE.register("spell_attachment_table",
            () -> BlockEntityType.Builder.m_155273_(SpellAttachTableBlockEntity::new, blockRegister.SpellAttachmentTableBlock.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<SpellUpgradeTableBlockEntity>> SpellUpgradeTableBlockEntityType = ENTITY_TYPE.register("spell_upgrade_table",
            () -> BlockEntityType.Builder.m_155273_(SpellUpgradeTableBlockEntity::new, blockRegister.SpellUpgradeTableBlock.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<SpellRemovalTableBlockEntity>> SpellRemovalTableBlockEntityType = ENTITY_TYPE.register("spell_removal_table",
            () -> BlockEntityType.Builder.m_155273_(SpellRemovalTableBlockEntity::new, blockRegister.SpellRemovalTableBlock.get()).m_58966_(null));
}
