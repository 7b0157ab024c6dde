// Stand-in for Minecraft's RandomSource: only the members this mod calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    double m_188500_(); // nextDouble
    /** mode + deviation * (a - b) for two draws in [0, 1). */
    default double m_216328_(double mode, double deviation) { return mode + deviation * (m_188500_() - m_188500_()); } // triangle
    static RandomSource m_216327_() { return new Random()::nextDouble; } // create
}
