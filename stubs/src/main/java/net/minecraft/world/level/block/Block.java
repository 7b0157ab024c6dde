// Stand-in for Minecraft's Block: only the members this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState = new BlockState();
    public Block(Properties properties) { super(properties); }
    /**
     * The coordinates are ignored here; the game's box builds a shape from them, in sixteenths of
     * a block.
     */
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(); } // box
    public final BlockState m_49966_() { return defaultState; } // defaultBlockState
    public void m_6786_(LevelAccessor level, BlockPos pos, BlockState state) { } // destroy

    /** Its BlockItem, or AIR. */
    @Override
    public Item m_5456_() { return BlockItem.BY_BLOCK.getOrDefault(this, Items.f_41852_); }
}
