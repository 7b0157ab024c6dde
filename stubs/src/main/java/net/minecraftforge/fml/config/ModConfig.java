// Stand-in for Forge's ModConfig: only the members this mod calls.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    /**
     * Type and spec are dropped; Forge's ModConfig keeps both.
     */
    public ModConfig(Type type, ForgeConfigSpec spec) { }
    public enum Type { COMMON, CLIENT, SERVER }
}
