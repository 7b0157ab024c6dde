/*
 * Tracks on the client whether a shift key is held, by watching key events on the Forge bus.
 */
package com.se.infinityspell.event;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class inputEvent {
    //按住shift时显示功法描述
    public static boolean isshift = false;

    @SubscribeEvent
    public static void keyInput(InputEvent.Key event) {
        if (event.getKey() == GLFW.GLFW_KEY_LEFT_SHIFT || event.getKey() == GLFW.GLFW_KEY_RIGHT_SHIFT) {
            // Press and repeat both set true and release sets false; any key other than the two
            // shifts leaves the flag unchanged.
            isshift = event.getAction() != GLFW.GLFW_RELEASE;
        }
    }
}
