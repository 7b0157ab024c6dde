/*
 * Client-only handlers on the mod event bus. Client setup binds each table menu type to its
 * screen, and the renderer and particle registration events add the entity renderers and the
 * particle provider.
 */
package com.se.infinityspell.event;

import com.se.infinityspell.entity.EntityTypeRegister;
import com.se.infinityspell.gui.menuRegister;
import com.se.infinityspell.gui.screen.SpellAttachmentTableScreen;
import com.se.infinityspell.gui.screen.SpellRemovalTableScreen;
import com.se.infinityspell.gui.screen.SpellUpgradeTableScreen;
import com.se.infinityspell.particle.ParticleTypeRegister;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.particle.SpellParticle;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Joins the client parts to the game: the tables' screens, the spell entities' renderers (they
 * have no model of their own) and the magic attack particle.
 */
@Mod.EventBusSubscriber(modid = "infinityspell", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class clientEvent {
    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // Mod setup events are handled in parallel, so the screen binding is queued to run on the
        // main thread.
        event.enqueueWork(() -> {
            // Each menu type from menuRegister needs a screen bound here, or the client has
            // nothing to show when that table is opened.
            MenuScreens.m_96206_(menuRegister.SpellAttachmentTableMenuType.get(), SpellAttachmentTableScreen::new);
            MenuScreens.m_96206_(menuRegister.SpellUpgradeTableMenuType.get(), SpellUpgradeTableScreen::new);
            MenuScreens.m_96206_(menuRegister.SpellRemovalTableMenuType.get(), SpellRemovalTableScreen::new);
        });
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // NoopRenderer draws nothing, so these entities have no visible model.
        event.registerEntityRenderer(EntityTypeRegister.ExperienceThorn.get(), NoopRenderer::new);
        event.registerEntityRenderer(EntityTypeRegister.Sword.get(), NoopRenderer::new);
        event.registerEntityRenderer(EntityTypeRegister.SwordOfJudgment.get(), NoopRenderer::new);
    }

    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        // The provider is vanilla SpellParticle's, fed the sprite set Forge loads for this
        // particle type, so the particle behaves like the vanilla spell particle and uses this
        // mod's textures.
        event.registerSpriteSet(ParticleTypeRegister.magicAttackParticle.get(), SpellParticle.Provider::new);
    }
}
