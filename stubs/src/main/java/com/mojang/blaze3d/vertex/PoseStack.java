// Stand-in for Mojang's PoseStack: only the members this mod calls (none; drawing does nothing).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
