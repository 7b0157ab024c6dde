/*
 * Loads the mod into a fresh TestWorld and checks what loading leaves behind: the single config,
 * the ids in each Forge registry, the links between spells, items and blocks, the client screens,
 * renderers and particle providers, and the creative tab's contents. Other tests check that a
 * config reload reaches SpellRarity and the cost of spells made afterwards, and the upgrade-cost
 * formula. Each test builds its own TestWorld first, since that is what runs the loader.
 */
package com.se.infinityspell;

import static org.junit.jupiter.api.Assertions.*;

import com.se.infinityspell.api.canHasSpellItem.canHasSpellItemEnum;
import com.se.infinityspell.config.Config;
import com.se.infinityspell.effect.effects.SpellBuffOnlySignal;
import com.se.infinityspell.effect.effects.SpellCD;
import com.se.infinityspell.item.SpellItem;
import com.se.infinityspell.item.SpellRarity;
import com.se.infinityspell.spell.Spell;
import com.se.infinityspell.spell.spellListEnum;
import com.se.infinityspell.spell.spells;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

public class LoadTest {
    /**
     * Spell ids in the order the creative tab test expects them to follow the three tables.
     */
    static final List<String> SPELLS = List.of("magic_attack", "experience_thorn", "sword_of_judgment", "bash", "collector",
            "erosion", "magic_armor", "experience_thorn_new", "look_back", "magic_buffer");
    static final List<String> TABLES = List.of("spell_attachment_table", "spell_upgrade_table", "spell_removal_table");

    /**
     * Keeps only keys in the infinityspell namespace and returns their path parts, so the
     * exact-set comparisons ignore entries from other namespaces.
     */
    static Set<String> ids(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals("infinityspell"))
                .map(ResourceLocation::m_135815_).collect(Collectors.toSet());
    }

    static Object entry(IForgeRegistry<?> registry, String path) {
        return registry.getValue(new ResourceLocation("infinityspell", path));
    }

    @Test
    void loadRegistersConfigEveryEntryAndTheClientParts() {
        new TestWorld();
        // Exactly one config must be registered, because reloadConfig always reloads the first.
        assertEquals(1, ModLoadingContext.get().configs.size());

        List<String> items = new ArrayList<>(SPELLS);
        items.addAll(TABLES);
        assertEquals(Set.copyOf(items), ids(ForgeRegistries.ITEMS));
        // Each spell item must hold the very Spell object stored in spells.spellMap, not an equal
        // copy.
        for (String spell : SPELLS)
            assertSame(spells.spellMap.get(spell), ((SpellItem) entry(ForgeRegistries.ITEMS, spell)).spell, spell);
        for (String table : TABLES)
            assertSame(entry(ForgeRegistries.ITEMS, table), ((Block) entry(ForgeRegistries.BLOCKS, table)).m_5456_(), table);
        assertEquals(Set.copyOf(TABLES), ids(ForgeRegistries.BLOCKS));
        assertEquals(Set.copyOf(TABLES), ids(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals(Set.copyOf(TABLES), ids(ForgeRegistries.MENU_TYPES));
        // sword is an entity id that has no matching spell or item.
        assertEquals(Set.of("experience_thorn", "sword", "sword_of_judgment"), ids(ForgeRegistries.ENTITY_TYPES));
        assertEquals(Set.of("magic_attack"), ids(ForgeRegistries.PARTICLE_TYPES));

        List<String> effects = new ArrayList<>(List.of("erosion", "blood_sucking", "look_back", "elude", "find_the_vitals"));
        // These five spells each own a _cd and a _buff effect, so the expected set is the 5 plain
        // effects plus 10, 15 in all.
        for (String spell : List.of("experience_thorn", "sword_of_judgment", "experience_thorn_new", "look_back", "bash")) {
            effects.add(spell + "_cd");
            effects.add(spell + "_buff");
            assertTrue(entry(ForgeRegistries.MOB_EFFECTS, spell + "_cd") instanceof SpellCD, spell);
            assertTrue(entry(ForgeRegistries.MOB_EFFECTS, spell + "_buff") instanceof SpellBuffOnlySignal, spell);
        }
        assertEquals(Set.copyOf(effects), ids(ForgeRegistries.MOB_EFFECTS));

        // client: a screen for each menu type, a renderer for each entity type, the particle's provider
        ForgeRegistries.MENU_TYPES.getValues().forEach(type -> assertTrue(MenuScreens.getScreenFactory(type, null, 0, null).isPresent()));
        // Compared as sets in both directions, so a renderer for an unregistered type fails just
        // as a missing one does.
        assertEquals(Set.copyOf(ForgeRegistries.ENTITY_TYPES.getValues()), EntityRenderersEvent.RegisterRenderers.RENDERERS.keySet());
        assertEquals(Set.copyOf(ForgeRegistries.PARTICLE_TYPES.getValues()), RegisterParticleProvidersEvent.PROVIDERS.keySet());
    }

    static void reloadConfig() {
        // Posts a Reloading event for the only config on the mod bus, which is how changed values
        // reach SpellRarity.
        FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfigEvent.Reloading(ModLoadingContext.get().configs.get(0)));
    }

    @Test
    void configReloadReachesTheRarityAndNewSpellsCost() {
        new TestWorld();
        // The current values are saved so the finally block can put them back and later tests see
        // the normal costs.
        int base = Config.normalB.get();
        double multiplier = Config.normalM.get();
        try {
            Config.normalB.set(123);
            Config.normalM.set(1.5);
            reloadConfig();
            assertEquals(123, SpellRarity.normal.exp);
            assertEquals(1.5, SpellRarity.normal.expMu);
            // A spell made after the reload must use the reloaded base and multiplier.
            Spell spell = new Spell("test", SpellRarity.normal, -1, null, spellListEnum.livingHurtEvent_2, canHasSpellItemEnum.all);
            // 123 + 123 * (3 - 1) * 1.5
            assertEquals(492, spell.expRequiredToUpgrade(3));
        } finally {
            Config.normalB.set(base);
            Config.normalM.set(multiplier);
            reloadConfig();
        }
        // Checked after the finally block, so a restore that failed shows up here.
        assertEquals(base, SpellRarity.normal.exp);
    }

    @Test
    void upgradeCostFollowsTheFormula() {
        new TestWorld();
        // At level 1 the multiplier term has (1 - 1) = 0, so the cost is the bare 350 base; level
        // 4 adds 350 * 3 * 0.6 = 630.
        Spell magicAttack = spells.spellMap.get("magic_attack");
        // outstanding: 350 base, 0.6 multiplier
        assertEquals(350, magicAttack.expRequiredToUpgrade(1));
        // 350 + 350 * 3 * 0.6
        assertEquals(980, magicAttack.expRequiredToUpgrade(4));
    }

    @Test
    void creativeTabListsTheTablesThenEverySpellItem() {
        new TestWorld();
        // The tab is fetched from those registered under infinityspell:spell_tab.
        CreativeModeTab tab = CreativeModeTabEvent.Register.TABS.get(new ResourceLocation("infinityspell", "spell_tab"));
        List<String> shown = new ArrayList<>();
        for (ItemStack stack : tab.getDisplayItems())
            shown.add(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_());
        List<String> expected = new ArrayList<>(TABLES);
        expected.addAll(SPELLS);
        // Compared as lists, so order counts: the tables first, then the spells in SPELLS order.
        assertEquals(expected, shown);
        assertEquals("Infinity Spell", tab.title.getString());
    }
}
