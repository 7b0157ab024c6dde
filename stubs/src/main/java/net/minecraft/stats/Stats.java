// Stand-in for Minecraft's Stats: only the members this mod calls.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
    public static final ResourceLocation f_12951_ = new ResourceLocation("stand_in_interact_stat");
}
