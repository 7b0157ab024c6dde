package com.se.infinityspell;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.loading.StandInLoader;

/**
 * The mod loaded through the stand-in's loader, as Forge loads it, and a fresh server level with
 * the parts a test plays with.
 */
public class TestWorld {
    /**
     * Plain items that tests load with spells: SWORD for the main hand, ARMOR for the other slots.
     */
    public static final Item SWORD = new SwordItem(new Item.Properties());
    public static final Item ARMOR = new ArmorItem(new Item.Properties());

    public final ServerLevel level = new ServerLevel();

    public TestWorld() {
        StandInLoader.load();
    }

    public ServerPlayer player() {
        ServerPlayer player = new ServerPlayer(level);
        Minecraft.m_91087_().f_91074_ = player;
        return player;
    }

    /**
     * An item holding the given spells: name, level, name, level...
     */
    public static ItemStack withSpells(Item item, Object... spells) {
        ItemStack itemStack = new ItemStack(item);
        CompoundTag spellTag = new CompoundTag();
        // Reads the arguments two at a time. An odd count throws on the missing level, and a name
        // that is not a String or a level that is not an Integer throws ClassCastException.
        for (int i = 0; i < spells.length; i += 2) {
            spellTag.m_128405_((String) spells[i], (Integer) spells[i + 1]);
        }
        // Stored under infinityspell, the same key that spellLevel and the packet handlers read.
        itemStack.m_41784_().m_128365_("infinityspell", spellTag);
        return itemStack;
    }

    public static int spellLevel(ItemStack itemStack, String spell) {
        return itemStack.m_41784_().m_128469_("infinityspell").m_128451_(spell);
    }

    /**
     * A hit out of invulnerable time, as a fresh hit in the game.
     */
    public static boolean hurt(LivingEntity target, DamageSource source, float amount) {
        target.f_19802_ = 0;
        return target.m_6469_(source, amount);
    }

    /**
     * Uses the table block as a player would and returns the menu it opened.
     */
    public <T extends AbstractContainerMenu> T open(Block block, Player player) {
        block.m_6227_(block.m_49966_(), level, new BlockPos(0, 0, 0), player, InteractionHand.MAIN_HAND, null);
        // Unchecked: if T does not match the menu the block opened, the ClassCastException only
        // shows where the caller uses the result.
        @SuppressWarnings("unchecked") T menu = (T) player.f_36096_;
        return menu;
    }

    /**
     * The screen the client registered for the menu's type, built and laid out on a 400x300 window.
     */
    @SuppressWarnings("unchecked")
    public static <T extends AbstractContainerMenu, S extends AbstractContainerScreen<T>> S screen(MenuType<T> type, T menu, Player player) {
        // Throws NoSuchElementException when no screen factory is registered for the type.
        S screen = (S) MenuScreens.getScreenFactory(type, Minecraft.m_91087_(), 0, Component.m_237113_("")).get().m_96214_(menu, player.m_150109_(), Component.m_237113_(""));
        screen.m_6575_(Minecraft.m_91087_(), 400, 300);
        return screen;
    }
}
