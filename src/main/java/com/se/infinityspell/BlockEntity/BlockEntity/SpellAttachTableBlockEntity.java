/*
 * Block entity for the spell attachment table; the constructor fetches its type from
 * BlockEntityTypeRegister, so it can only run once Forge has filled that registry.
 */
package com.se.infinityspell.BlockEntity.BlockEntity;

import com.se.infinityspell.BlockEntity.BlockEntityTypeRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Stores nothing: the table only needs one block entity each.
 */
public class SpellAttachTableBlockEntity extends BlockEntity {
    public SpellAttachTableBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityTypeRegister.SpellAttachTableBlockEntityType.get(), pos, state);
    }
}
