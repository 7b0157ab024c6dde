/*
 * Block for the removal table: right-clicking it opens a SpellRemovalTableMenu for the clicked
 * position. Unlike the attachment table it extends plain Block and implements EntityBlock itself,
 * creating a SpellRemovalTableBlockEntity per placed block. It shares the 16 by 12 by 16 shape,
 * the empty menu title, the split between client and server on interaction, and the fallback drop
 * of itself. The provider built on each click captures blockPos and level, so the menu always
 * refers to the table that was used.
 */
package com.se.infinityspell.block.Block;

import com.se.infinityspell.BlockEntity.BlockEntity.SpellRemovalTableBlockEntity;
import com.se.infinityspell.gui.menu.SpellRemovalTableMenu;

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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class SpellRemovalTable extends Block implements EntityBlock {
    /**
     * Same three-quarter-height box as the other tables, returned for every state and context.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 12.0D, 16.0D);

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos blockPos, CollisionContext context) {
        return SHAPE;
    }

    public SpellRemovalTable() {
        // The extra per-state function returns 9 for every state of this block.
        super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(0.3F, 10.0F).m_60953_(blockState -> 9));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Marked @Nullable to match EntityBlock, yet it always returns a new block entity.
        return new SpellRemovalTableBlockEntity(pos, state);
    }


    @Override
    public InteractionResult m_6227_(BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand interactionHand, BlockHitResult blockHitResult) {
        // The menu is opened only on the server. On the client SUCCESS is returned and no
        // menu is created.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            player.m_5893_(new MenuProvider() {
                @Override
                public Component m_5446_() {
                    // No title text is supplied, so the screen receives none from here.
                    return Component.m_237113_("");
                }

                public SpellRemovalTableMenu createMenu(int containerId, Inventory inventory, Player player) {
                    // The clicked position and level, not the player, tie the menu to this table.
                    return new SpellRemovalTableMenu(containerId, inventory, blockPos, level);
                }

                @Nullable
                @Override
                public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
                    // Never null despite the annotation, because createMenu always builds a menu.
                    return createMenu(containerId, inventory, player);

                }
            });
            player.m_36220_(Stats.f_12951_);
            // CONSUME on the server pairs with SUCCESS on the client above.
            return InteractionResult.CONSUME;
        }
    }

    @Override
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
        // A table that yields drops keeps them; otherwise one table item is returned below.
        if (!dropsOriginal.isEmpty())
            return dropsOriginal;
        return Collections.singletonList(new ItemStack(this, 1));
    }

}
