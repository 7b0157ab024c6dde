// Stand-in for Minecraft's Vec3: only the members this mod calls.
package net.minecraft.world.phys;

public class Vec3 {
    public static final Vec3 f_82478_ = new Vec3(0, 0, 0); // ZERO
    public final double f_82479_, f_82480_, f_82481_; // x, y, z
    public Vec3(double x, double y, double z) {
        f_82479_ = x;
        f_82480_ = y;
        f_82481_ = z;
    }
    public Vec3 m_82549_(Vec3 v) { return new Vec3(f_82479_ + v.f_82479_, f_82480_ + v.f_82480_, f_82481_ + v.f_82481_); } // add
    public Vec3 m_82546_(Vec3 v) { return new Vec3(f_82479_ - v.f_82479_, f_82480_ - v.f_82480_, f_82481_ - v.f_82481_); } // subtract
    public Vec3 m_82490_(double factor) { return new Vec3(f_82479_ * factor, f_82480_ * factor, f_82481_ * factor); } // scale

    public Vec3 m_82541_() { // normalize
        double length = Math.sqrt(sq(f_82479_) + sq(f_82480_) + sq(f_82481_));
        return length < 1.0E-4 ? f_82478_ : new Vec3(f_82479_ / length, f_82480_ / length, f_82481_ / length);
    }
    public double m_82554_(Vec3 v) { return Math.sqrt(sq(v.f_82479_ - f_82479_) + sq(v.f_82480_ - f_82480_) + sq(v.f_82481_ - f_82481_)); } // distanceTo

    /** Turned by this angle (radians) around the y axis. */
    public Vec3 m_82524_(float angle) { // yRot
        double cos = Math.cos(angle), sin = Math.sin(angle);
        return new Vec3(f_82479_ * cos + f_82481_ * sin, f_82480_, f_82481_ * cos - f_82479_ * sin);
    }
    private static double sq(double d) { return d * d; }
}
