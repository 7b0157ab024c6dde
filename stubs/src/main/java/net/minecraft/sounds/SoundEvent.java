// Stand-in for Minecraft's SoundEvent: only the members this mod calls (none).
package net.minecraft.sounds;

public class SoundEvent {
}
