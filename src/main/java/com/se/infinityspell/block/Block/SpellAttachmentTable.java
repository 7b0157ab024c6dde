/*
 * Block for the attachment table: right-clicking it opens a SpellAttachmentTableMenu tied to the
 * clicked position. It extends BaseEntityBlock and creates a SpellAttachTableBlockEntity for each
 * placed block. Its shape is 16 by 12 by 16 in sixteenths, and the shape is returned whatever the
 * state or context. The menu provider is built anew on every server-side click, so each menu
 * captures that click's position and level. When its loot table yields nothing, the block drops
 * one of itself.
 */
package com.se.infinityspell.block.Block;

import com.se.infinityspell.BlockEntity.BlockEntity.SpellAttachTableBlockEntity;
import com.se.infinityspell.gui.menu.SpellAttachmentTableMenu;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SpellAttachmentTable extends BaseEntityBlock {
    /**
     * Spans the full width but only 12 of 16 units in height, so it is three quarters of a block
     * tall.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 12.0D, 16.0D);

    @Override
    public RenderShape m_7514_(BlockState state) {
        // BaseEntityBlock otherwise reports an invisible render shape, so MODEL is needed for the
        // block's model to be drawn.
        return RenderShape.MODEL;
    }
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos blockPos, CollisionContext context) {
        return SHAPE;
    }

    public SpellAttachmentTable() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(0.3F, 10.0F));
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed table gets its own block entity, built from its position and state.
        return new SpellAttachTableBlockEntity(pos,state);
    }



    @Override
    public InteractionResult m_6227_(BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand interactionHand, BlockHitResult blockHitResult) {
        // The menu is opened only on the server. On the client this just
        // reports SUCCESS without a menu.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            player.m_5893_(new MenuProvider() {
                @Override
                public Component m_5446_() {
                    // The title is an empty literal, so the screen receives no title text from
                    // here.
                    return Component.m_237113_("");
                }

                public SpellAttachmentTableMenu createMenu(int containerId, Inventory inventory, Player player) {
                    // The menu gets the blockPos and level captured from the click, not the player
                    // passed in.
                    return new SpellAttachmentTableMenu(containerId, inventory, blockPos, level);
                }

                @Override
                public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
                    // Delegates so that the typed createMenu stays the only place where the menu
                    // object is constructed.
                    return createMenu(containerId, inventory, player);

                }
            });
            player.m_36220_(Stats.f_12951_);
            // The server answers CONSUME, while the client branch above answered SUCCESS.
            return InteractionResult.CONSUME;
        }
    }

    @Override
    public void m_6786_(LevelAccessor level, BlockPos pos, BlockState pState) {

        // Only defers to the parent, so breaking behaves as for any BaseEntityBlock.
        super.m_6786_(level, pos, pState);
    }

    @Override
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
        // A non-empty result from the loot table is kept as is; the fallback below applies only
        // when nothing drops.
        if (!dropsOriginal.isEmpty())
            return dropsOriginal;
        // One item of this block, for example when no loot table gives any drops.
        return Collections.singletonList(new ItemStack(this, 1));
    }
}
