// Stand-in for Minecraft's BlockItem: only the members this mod calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockItem extends Item {
    /** Stand-in: each block's item, for Block.asItem (Item.BY_BLOCK in the game). */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    @Override
    public String m_5524_() { return ForgeRegistries.BLOCKS.descId("block", block); }
}
