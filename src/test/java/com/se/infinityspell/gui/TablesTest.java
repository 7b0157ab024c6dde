/*
 * Exercises the three spell tables end to end: items are put straight into menu slots, a screen is
 * built for the menu and ticked, and clicks are sent at fixed coordinates to its checkboxes and
 * button. The helpers at the top build spell items and do the clicking, so every test relies on
 * the one 400x300 layout they assume. Results are read back from the item's spell tags, the
 * player's experience total, the menu's slots and the text collected in the client font's drawn
 * list. The last test covers each table's block: its menu class, items handed back on close and
 * what it drops.
 */
package com.se.infinityspell.gui;

import static com.se.infinityspell.TestWorld.spellLevel;
import static com.se.infinityspell.TestWorld.withSpells;
import static org.junit.jupiter.api.Assertions.*;

import com.se.infinityspell.TestWorld;
import com.se.infinityspell.block.blockRegister;
import com.se.infinityspell.gui.menu.SpellAttachmentTableMenu;
import com.se.infinityspell.gui.menu.SpellRemovalTableMenu;
import com.se.infinityspell.gui.menu.SpellTableMenu;
import com.se.infinityspell.gui.menu.SpellUpgradeTableMenu;
import com.se.infinityspell.gui.screen.SpellAttachmentTableScreen;
import com.se.infinityspell.gui.screen.SpellRemovalTableScreen;
import com.se.infinityspell.gui.screen.SpellUpgradeTableScreen;
import com.se.infinityspell.item.SpellItem;
import com.se.infinityspell.item.item.ItemRegister;
import com.se.infinityspell.item.spellItemRegister;
import com.se.infinityspell.spell.spells;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

public class TablesTest {
    /**
     * JUnit creates a new instance for each test method by default, so every test starts with its
     * own world and player.
     */
    final TestWorld world = new TestWorld();
    final ServerPlayer player = world.player();

    static ItemStack spellItem(RegistryObject<SpellItem> item, int level) {
        ItemStack stack = new ItemStack(item.get());
        // The level goes into the stack's tag under "spell_level"; attachmentRules shows that a
        // stack without this key counts as level 1.
        stack.m_41784_().m_128405_("spell_level", level);
        return stack;
    }

    // On a 400x300 screen the five checkboxes are 32x40 at x = 120 + 32 * i, y = 97; the button 40x20 at (240, 70).
    static void clickCheckbox(Screen screen, int i) {
        // Clicks the centre of checkbox i: 120 + 32 * i + 16 across and 97 + 20 down, so i = 1
        // lands at (168, 117), inside 152..183 by 97..136.
        screen.m_6375_(136 + 32 * i, 117, 0);
    }

    static void pressButton(Screen screen) {
        // Ticks before clicking so whatever the screen's tick takes in from the slots and
        // selections is current when the button is hit.
        screen.m_86600_();
        // The centre of the 40x20 button at (240, 70).
        screen.m_6375_(260, 80, 0);
    }

    // ---- attachment

    SpellAttachmentTableMenu attach(ItemStack equipment, ItemStack spellItem) {
        // Slot 0 takes the equipment, slot 1 the spell item, and the tests read the result from
        // slot 2 straight after setting them.
        SpellAttachmentTableMenu menu = world.open(blockRegister.SpellAttachmentTableBlock.get(), player);
        menu.m_38853_(0).m_5852_(equipment);
        menu.m_38853_(1).m_5852_(spellItem);
        return menu;
    }

    // Whether rendering the screen draws the text of this translation key.
    static boolean draws(Screen screen, String key) {
        // The font's list keeps every text drawn since it was last cleared, so it is emptied
        // before this render to test only this screen.
        List<Component> drawn = Minecraft.m_91087_().f_91062_.drawn;
        drawn.clear();
        screen.m_86412_(null, 0, 0, 0);
        String text = Component.m_237115_(key).getString();
        // Compares resolved strings, since the screen may build its own component for the same
        // key.
        return drawn.stream().anyMatch(shown -> shown.getString().equals(text));
    }

    boolean warns(SpellAttachmentTableMenu menu) {
        // A screen for the same menu and player, built only to see whether it draws the cover
        // warning.
        SpellAttachmentTableScreen screen = TestWorld.screen(menuRegister.SpellAttachmentTableMenuType.get(), menu, player);
        return draws(screen, "infinityspell.will_cover");
    }

    @Test
    void attachmentWritesTheSpellAndUsesUpBothInputs() {
        SpellAttachmentTableMenu menu = attach(withSpells(TestWorld.SWORD, "bash", 1), spellItem(spellItemRegister.magicAttack, 2));
        // The result is present as soon as both inputs are set, with no click.
        ItemStack result = menu.m_38853_(2).m_7993_();
        assertSame(TestWorld.SWORD, result.m_41720_());
        assertEquals(2, spellLevel(result, "magic_attack"));
        assertEquals(1, spellLevel(result, "bash"));
        assertFalse(warns(menu));

        // Taking the result must empty all three slots: the equipment and the spell item are used
        // up and the result leaves the output.
        menu.m_38853_(2).m_142406_(player, result);
        for (int slot = 0; slot < 3; slot++)
            assertTrue(menu.m_38853_(slot).m_7993_().m_41619_(), "slot " + slot);
    }

    @Test
    void attachmentWarnsWhenALowerLevelIsReplaced() {
        SpellAttachmentTableMenu menu = attach(withSpells(TestWorld.SWORD, "magic_attack", 1), spellItem(spellItemRegister.magicAttack, 2));
        // Held at 1 and attached at 2, the result carries the higher level and the screen warns
        // that it covers the old one.
        assertEquals(2, spellLevel(menu.m_38853_(2).m_7993_(), "magic_attack"));
        assertTrue(warns(menu));
    }

    @Test
    void attachmentRules() {
        // magic_armor fits armour only
        assertTrue(attach(new ItemStack(TestWorld.SWORD), spellItem(spellItemRegister.magicArmor, 1)).m_38853_(2).m_7993_().m_41619_());
        // already held at an equal or higher level: no result, no warning
        for (int held : new int[] {2, 3}) {
            // Held at 2 (equal) and at 3 (higher) both leave the output empty.
            SpellAttachmentTableMenu menu = attach(withSpells(TestWorld.SWORD, "magic_attack", held), spellItem(spellItemRegister.magicAttack, 2));
            assertTrue(menu.m_38853_(2).m_7993_().m_41619_(), "held at " + held);
            assertFalse(warns(menu), "held at " + held);
        }
        // no "spell_level": level 1
        ItemStack result = attach(new ItemStack(TestWorld.SWORD), new ItemStack(spellItemRegister.magicAttack.get())).m_38853_(2).m_7993_();
        // A plain spell item with no tag attaches at level 1.
        assertEquals(1, spellLevel(result, "magic_attack"));
    }

    // ---- upgrade

    SpellUpgradeTableScreen upgradeScreen(ServerPlayer user, ItemStack item, int experience) {
        // Gives the user these experience points; the tests read the total back from f_36079_.
        user.m_6756_(experience);
        SpellUpgradeTableMenu menu = world.open(blockRegister.SpellUpgradeTableBlock.get(), user);
        menu.m_38853_(0).m_5852_(item);
        SpellUpgradeTableScreen screen = TestWorld.screen(menuRegister.SpellUpgradeTableMenuType.get(), menu, user);
        // One tick so the screen has taken in the item before any checkbox is clicked.
        screen.m_86600_();
        return screen;
    }

    @Test
    void upgradeRaisesTheChosenSpellsAndChargesEachCostOnce() {
        ItemStack sword = withSpells(TestWorld.SWORD, "magic_attack", 2, "bash", 1);
        SpellUpgradeTableScreen screen = upgradeScreen(player, sword, 2000);
        clickCheckbox(screen, 0);
        clickCheckbox(screen, 1);
        // Ticked again so needExp reflects both selections.
        screen.m_86600_();
        // outstanding (350, 0.6): magic_attack at 2 costs 350 + 350 * 0.6 = 560, bash at 1 costs 350
        assertEquals(910, screen.needExp);
        pressButton(screen);
        assertEquals(3, spellLevel(sword, "magic_attack"));
        assertEquals(2, spellLevel(sword, "bash"));
        // Each chosen spell is paid once: 2000 - 910 leaves 1090.
        assertEquals(2000 - 910, player.f_36079_);
    }

    @Test
    void upgradeButtonStaysOffAtMaxLevelOrWithTooLittleExperience() {
        // magic_armor's maxLevel is 5
        ItemStack armor = withSpells(TestWorld.ARMOR, "magic_armor", 5);
        // At maxLevel the press changes nothing: the level stays 5 and no experience is taken.
        SpellUpgradeTableScreen screen = upgradeScreen(player, armor, 2000);
        clickCheckbox(screen, 0);
        pressButton(screen);
        assertEquals(5, spellLevel(armor, "magic_armor"));
        assertEquals(2000, player.f_36079_);

        // magic_attack at 2 costs 560
        ServerPlayer poor = world.player();
        ItemStack sword = withSpells(TestWorld.SWORD, "magic_attack", 2);
        // One point short of the 560 that magic_attack at 2 costs, so the press neither raises it
        // nor charges.
        SpellUpgradeTableScreen poorScreen = upgradeScreen(poor, sword, 559);
        clickCheckbox(poorScreen, 0);
        pressButton(poorScreen);
        assertEquals(2, spellLevel(sword, "magic_attack"));
        assertEquals(559, poor.f_36079_);
    }

    // ---- removal

    SpellRemovalTableScreen removalScreen(SpellRemovalTableMenu menu, ItemStack item) {
        menu.m_38853_(0).m_5852_(item);
        SpellRemovalTableScreen screen = TestWorld.screen(menuRegister.SpellRemovalTableMenuType.get(), menu, player);
        screen.m_86600_();
        // indexMap keys start at 1 while checkboxes start at 0, hence the minus one; the loop
        // finds where bash is shown instead of assuming an order.
        for (Map.Entry<Integer, ?> shown : screen.indexMap.entrySet())
            if (shown.getValue() == spells.spellMap.get("bash"))
                clickCheckbox(screen, shown.getKey() - 1);
        return screen;
    }

    @Test
    void removalTakesTheChosenSpellIntoASpellItemOfItsLevel() {
        ItemStack sword = withSpells(TestWorld.SWORD, "magic_attack", 2, "bash", 1);
        SpellRemovalTableMenu menu = world.open(blockRegister.SpellRemovalTableBlock.get(), player);
        pressButton(removalScreen(menu, sword));
        // The spells sit in the "infinityspell" compound of the item's tag, keyed by name.
        assertFalse(sword.m_41783_().m_128469_("infinityspell").m_128441_("bash"));
        assertEquals(2, spellLevel(sword, "magic_attack"));
        ItemStack out = menu.m_38853_(1).m_7993_();
        assertSame(spellItemRegister.bash.get(), out.m_41720_());
        assertEquals(1, SpellItem.getSpellLevel(out));
        // The level is written into the output's tag, not left to the default of 1.
        assertTrue(out.m_41783_().m_128441_("spell_level"));
    }

    @Test
    void upgradeOfAStaleAndAShownSelectionRaisesOnlyTheShownSpell() {
        SpellUpgradeTableScreen screen = upgradeScreen(player, withSpells(TestWorld.SWORD, "magic_attack", 2, "bash", 1), 2000);
        clickCheckbox(screen, 0);
        clickCheckbox(screen, 1);
        ItemStack fewer = withSpells(TestWorld.SWORD, "bash", 1);
        // Swaps a one-spell item into the open menu after both boxes were ticked; only the shown
        // bash is raised, for its 350.
        player.f_36096_.m_38853_(0).m_5852_(fewer);
        pressButton(screen);
        assertEquals(2, spellLevel(fewer, "bash"));
        assertEquals(2000 - 350, player.f_36079_);
    }

    @Test
    void removalSelectionIsOneShownSlotAndTheButtonIsLabelled() {
        ItemStack sword = withSpells(TestWorld.SWORD, "magic_attack", 2, "bash", 1);
        SpellRemovalTableMenu menu = world.open(blockRegister.SpellRemovalTableBlock.get(), player);
        menu.m_38853_(0).m_5852_(sword);
        SpellRemovalTableScreen screen = TestWorld.screen(menuRegister.SpellRemovalTableMenuType.get(), menu, player);
        screen.m_86600_();
        assertTrue(draws(screen, "infinityspell.removal"));

        // a press on the first slot again, before the screen's tick, selects it anew
        clickCheckbox(screen, 0);
        // Clicking 0, 1 and then 0 again without a tick leaves the first slot selected, since
        // removal keeps one selection.
        clickCheckbox(screen, 1);
        clickCheckbox(screen, 0);
        // The key of the spell shown first, read before the press removes it.
        String first = screen.indexMap.get(1).Stringtag;
        pressButton(screen);
        assertFalse(sword.m_41783_().m_128469_("infinityspell").m_128441_(first));

        // a selection past the spells of an item swapped in removes nothing
        ItemStack fewer = withSpells(TestWorld.SWORD, "bash", 1);
        // Empties the output first, since an occupied output keeps the button off.
        menu.m_38853_(1).m_5852_(ItemStack.f_41583_);
        menu.m_38853_(0).m_5852_(withSpells(TestWorld.SWORD, "magic_attack", 2, "bash", 1));
        screen.m_86600_();
        // Selects the second spell of a two-spell item, then swaps in one with a single spell so
        // the selection points past its end.
        clickCheckbox(screen, 1);
        menu.m_38853_(0).m_5852_(fewer);
        pressButton(screen);
        assertEquals(1, spellLevel(fewer, "bash"));
        // Nothing was removed, so the output stays empty.
        assertTrue(menu.m_38853_(1).m_7993_().m_41619_());
    }

    @Test
    void removalButtonStaysOffWhileTheOutputSlotIsOccupied() {
        ItemStack sword = withSpells(TestWorld.SWORD, "bash", 1);
        SpellRemovalTableMenu menu = world.open(blockRegister.SpellRemovalTableBlock.get(), player);
        ItemStack occupant = new ItemStack(spellItemRegister.magicAttack.get());
        // Any stack in the output blocks removal; the same instance must still be there
        // afterwards.
        menu.m_38853_(1).m_5852_(occupant);
        pressButton(removalScreen(menu, sword));
        assertEquals(1, spellLevel(sword, "bash"));
        assertSame(occupant, menu.m_38853_(1).m_7993_());
    }

    // ---- the blocks

    @Test
    void eachTableOpensItsMenuGivesItemsBackOnCloseAndDropsItself() {
        // Pairs each table block with the menu class it should open and the item it should drop.
        record Table(RegistryObject<Block> block, Class<?> menu, RegistryObject<Item> item) { }
        for (Table table : List.of(
                new Table(blockRegister.SpellAttachmentTableBlock, SpellAttachmentTableMenu.class, ItemRegister.SpellAttachmentTableBlockItem),
                new Table(blockRegister.SpellUpgradeTableBlock, SpellUpgradeTableMenu.class, ItemRegister.SpellUpgradeTableBlockItem),
                new Table(blockRegister.SpellRemovalTableBlock, SpellRemovalTableMenu.class, ItemRegister.SpellRemovalTableBlockItem))) {
            Block block = table.block().get();
            ServerPlayer user = world.player();
            // Opened through the common SpellTableMenu type so one loop covers all three tables.
            SpellTableMenu menu = world.open(block, user);
            assertSame(table.menu(), menu.getClass());
            menu.m_38853_(0).m_5852_(withSpells(TestWorld.SWORD, "bash", 1));
            // Closing the container must move the slot-0 sword back to the player and return the
            // player to the inventory menu.
            user.m_6915_();
            assertSame(user.f_36095_, user.f_36096_);
            assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
            // The returned sword lands in the first inventory slot with its spell intact.
            assertEquals(1, spellLevel(user.m_150109_().m_8020_(0), "bash"));

            // Drops of the block's default state: exactly one stack of its own block item, count
            // 1.
            List<ItemStack> drops = block.m_7381_(block.m_49966_(), new LootContext.Builder(world.level));
            assertEquals(1, drops.size());
            assertSame(table.item().get(), drops.get(0).m_41720_());
            assertEquals(1, drops.get(0).m_41613_());
        }
    }
}
