// Stand-in for Minecraft's BlockBehaviour: only the members this mod calls.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) { }
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; } // getRenderShape
    /**
     * This stub gives every block an empty shape; the game's default is a full cube.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return new VoxelShape(); } // getShape
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; } // use

    /** The block's loot table's drops: the stand-in has no loot tables, so none. */
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) { return new ArrayList<>(); } // getDrops

    public static class Properties {
        /**
         * All these settings are ignored here; the game's Properties keeps material, strength and
         * light level.
         */
        public static Properties m_60939_(Material material) { return new Properties(); } // of
        public Properties m_60913_(float destroyTime, float explosionResistance) { return this; } // strength
        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) { return this; } // lightLevel
    }
}
