/*
 * Checks the tooltip lines the mod adds: spell lines with levels on equipment, the longer form
 * with descriptions while left Shift is held, the lines on a spell item, and that every
 * translation key the code builds resolves in the language files. Shift state comes from key
 * events posted on the Forge bus, which set the static inputEvent.isshift, so tests that press it
 * must clear it themselves.
 */
package com.se.infinityspell;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.se.infinityspell.api.canHasSpellItem.canHasSpellItemEnum;
import com.se.infinityspell.event.inputEvent;
import com.se.infinityspell.item.spellItemRegister;
import com.se.infinityspell.spell.spells;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

public class TooltipTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own world and player.
     */
    final TestWorld world = new TestWorld();
    final ServerPlayer player = world.player();

    /** The tooltip's lines after the item's name. */
    List<String> lines(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        // The first line is the item's name and is dropped, so tests compare only the added lines.
        stack.m_41651_(player, null).stream().skip(1).forEach(line -> lines.add(line.getString()));
        return lines;
    }

    static void shift(int action) {
        // Posts a left-Shift key event with the given GLFW action, the path the mod uses to track
        // Shift.
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(GLFW.GLFW_KEY_LEFT_SHIFT, 0, action, 0));
    }

    @Test
    void spellsOnAnItemWithTheirDescriptionsWhileShiftIsHeld() {
        ItemStack sword = TestWorld.withSpells(TestWorld.SWORD, "magic_attack", 2);
        String hint = "Hold Shift for spell descriptions", separator = "=======================";
        try {
            assertEquals(List.of("Magic Attack lv 2", hint), lines(sword));
            shift(GLFW.GLFW_PRESS);
            assertEquals(List.of(separator, "", "Magic Attack lv 2",
                    "Deal [Base Damage *20%* Spell Level] additional magic damage when dealing damage", separator), lines(sword));
            shift(GLFW.GLFW_RELEASE);
            assertEquals(List.of("Magic Attack lv 2", hint), lines(sword));
        } finally {
            // Reset in finally because isshift is static and would otherwise stay true for later
            // tests if an assertion failed.
            inputEvent.isshift = false;
        }
    }

    @Test
    void noSpellLinesWithoutSpellsAndUnknownKeysSkipped() {
        ItemStack plain = new ItemStack(TestWorld.SWORD);
        plain.m_41784_().m_128405_("Damage", 3);
        // An item whose tag has no infinityspell compound gets no spell lines, and neither does
        // one whose compound is empty.
        assertEquals(List.of(), lines(plain));
        ItemStack empty = new ItemStack(TestWorld.SWORD);
        empty.m_41784_().m_128365_("infinityspell", new CompoundTag());
        assertEquals(List.of(), lines(empty));
        // the main-hand damage bonus shares the compound but is no spell
        ItemStack bonus = TestWorld.withSpells(TestWorld.SWORD, "infinityspell_damage", 3, "bash", 1);
        // Only the bash entry yields a line, and one spell is enough for the hint to appear.
        assertEquals(List.of("bash lv 1", "Hold Shift for spell descriptions"), lines(bonus));
    }

    @Test
    void spellItemShowsItsSpellLevelAndTheItemsItFits() {
        ItemStack stack = new ItemStack(spellItemRegister.magicArmor.get());
        stack.m_41784_().m_128405_("spell_level", 3);
        // The level shown comes from the spell_level tag, followed by the description and the
        // kinds of item the spell fits.
        assertEquals(List.of("Magic Armor lv 3", "Gain [Spell Level]*0.04 damage reduction", "Fits: armor"), lines(stack));
    }

    static Set<String> langKeys(String language) throws Exception {
        // Reads the language JSON from the test classpath; only its top-level keys are used.
        try (InputStreamReader in = new InputStreamReader(TooltipTest.class.getResourceAsStream("/assets/infinityspell/lang/" + language + ".json"), StandardCharsets.UTF_8)) {
            return new HashSet<>(JsonParser.parseReader(in).getAsJsonObject().keySet());
        }
    }

    @Test
    void everyKeyTheCodeBuildsIsInBothLanguages() throws Exception {
        // a key missing from en_us shows as the raw key; zh_cn must hold every en_us key
        Set<String> missingInChinese = langKeys("en_us");
        // Removing zh_cn's keys from en_us's must leave nothing, while zh_cn may hold extra keys.
        missingInChinese.removeAll(langKeys("zh_cn"));
        assertEquals(Set.of(), missingInChinese);
        List<Component> texts = new ArrayList<>();
        spells.spellMap.values().forEach(spell -> texts.addAll(List.of(spell.name, spell.description)));
        for (canHasSpellItemEnum fits : canHasSpellItemEnum.values())
            texts.add(fits.description);
        ForgeRegistries.ITEMS.getValues().forEach(item -> texts.add(Component.m_237115_(item.m_5524_())));
        ForgeRegistries.MOB_EFFECTS.getValues().forEach(effect -> texts.add(effect.m_19482_()));
        // 10 spells give a name and a description each, plus 5 fit kinds, 13 items (10 spell items
        // and 3 tables) and 15 effects: 53.
        assertEquals(10 * 2 + 5 + 13 + 15, texts.size());
        for (Component text : texts)
            assertFalse(text.getString().contains("infinityspell."), text.getString());
    }
}
