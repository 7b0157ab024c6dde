/*
 * Declares four rarity tiers' experience settings, each a base integer and a multiplier, in one
 * Forge config spec built once in the static block. When Forge fires a config event on the mod
 * bus, onLoad copies all eight current values into the static exp and expMu fields of the matching
 * SpellRarity constants, so those fields hold what the config file says only after that event.
 */
package com.se.infinityspell.config;

import com.se.infinityspell.item.SpellRarity;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registration on the MOD bus is what lets the static onLoad receive ModConfigEvent, which is
 * posted there rather than on the game bus.
 */
@Mod.EventBusSubscriber(modid = "infinityspell", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    public static net.minecraftforge.common.ForgeConfigSpec config;
    /**
     * Base values, each limited to 0 through Integer.MAX_VALUE.
     */
    public static net.minecraftforge.common.ForgeConfigSpec.IntValue normalB,outstandingB,epicB,legendB;
    /**
     * Multipliers, each limited to 0 through Double.MAX_VALUE.
     */
    public static net.minecraftforge.common.ForgeConfigSpec.DoubleValue normalM,outstandingM,epicM,legendM;
    static {
        net.minecraftforge.common.ForgeConfigSpec.Builder config_builder = new net.minecraftforge.common.ForgeConfigSpec.Builder();
        // Every value defined before the pop is nested under this section name.
        config_builder.push("The required Experience is spellLevel * Experience multiplier * Basic experience value");
        // A builder comment attaches to the next define call, here the tier's base value.
        config_builder.comment("normal");
        normalB = config_builder.defineInRange("Normal Basic experience value",300,0,Integer.MAX_VALUE);
        normalM = config_builder.defineInRange("Normal Experience multiplier",0.5,0,Double.MAX_VALUE);
        config_builder.comment("outstanding");
        outstandingB = config_builder.defineInRange("Outstanding Basic experience value",350,0,Integer.MAX_VALUE);
        outstandingM = config_builder.defineInRange("Outstanding Experience multiplier",0.6,0,Double.MAX_VALUE);
        config_builder.comment("epic");
        epicB = config_builder.defineInRange("Epic Basic experience value",400,0,Integer.MAX_VALUE);

        epicM = config_builder.defineInRange("Epic Experience multiplier",0.7,0,Double.MAX_VALUE);
        config_builder.comment("legend");
        legendB = config_builder.defineInRange("Legend Basic experience value",450,0,Integer.MAX_VALUE);
        legendM = config_builder.defineInRange("Legend Experience multiplier",0.85,0,Double.MAX_VALUE);
        config_builder.pop();
        config = config_builder.build();
    }
    @SubscribeEvent
    public static void onLoad(net.minecraftforge.fml.event.config.ModConfigEvent event){
        // The event's config is not checked, so any load or reload event delivered here re-copies
        // all eight values.
        SpellRarity.normal.exp = normalB.get();
        SpellRarity.normal.expMu = normalM.get();
        SpellRarity.outstanding.exp = outstandingB.get();
        SpellRarity.outstanding.expMu = outstandingM.get();
        SpellRarity.epic.exp = epicB.get();
        SpellRarity.epic.expMu = epicM.get();
        SpellRarity.legend.exp = legendB.get();
        SpellRarity.legend.expMu = legendM.get();
    }
}
