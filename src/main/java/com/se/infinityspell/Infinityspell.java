/*
 * Serves as the mod's entry point: everything happens in the constructor, which Forge calls once
 * when it loads the class named by @Mod. It registers the common config first. It then attaches
 * each registry holder to the mod event bus: spell items, items, block entity types, blocks,
 * menus, entity types, particles and effects. Last, it registers the messages of UpNetwork and
 * RemovalNetwork, which take no event bus.
 */
package com.se.infinityspell;

import com.se.infinityspell.BlockEntity.BlockEntityTypeRegister;
import com.se.infinityspell.block.blockRegister;
import com.se.infinityspell.config.Config;
import com.se.infinityspell.effect.EffectRegister;
import com.se.infinityspell.entity.EntityTypeRegister;
import com.se.infinityspell.gui.menuRegister;
import com.se.infinityspell.item.item.ItemRegister;
import com.se.infinityspell.item.spellItemRegister;
import com.se.infinityspell.net.netWork.RemovalNetwork;
import com.se.infinityspell.net.netWork.UpNetwork;
import com.se.infinityspell.particle.ParticleTypeRegister;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Infinityspell.MODID)
public class Infinityspell {

	public static final String MODID = "infinityspell";
	public static final String VERSION = "1.0";

	public Infinityspell() {
		// COMMON type means the config is loaded on both the physical client and the dedicated
		// server.
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.config);
		// FMLJavaModLoadingContext.get().getModEventBus() is fetched again for each call here and
		// returns the same mod bus, so the order of these lines only sets the order of attachment.
		spellItemRegister.spellItem.register(FMLJavaModLoadingContext.get().getModEventBus());
		ItemRegister.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        BlockEntityTypeRegister.ENTITY_TYPE.register(FMLJavaModLoadingContext.get().getModEventBus());
        blockRegister.BLOCK.register(FMLJavaModLoadingContext.get().getModEventBus());
        menuRegister.MENU.register(FMLJavaModLoadingContext.get().getModEventBus());
        EntityTypeRegister.ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
        ParticleTypeRegister.PARTICLE.register(FMLJavaModLoadingContext.get().getModEventBus());
        EffectRegister.mobeffect.register(FMLJavaModLoadingContext.get().getModEventBus());
        UpNetwork.registerMessage();
        RemovalNetwork.registerMessage();
	}
}
