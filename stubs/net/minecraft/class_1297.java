package net.minecraft;

// Stand-in for Minecraft's Entity.
public abstract class class_1297 {
    private final class_1937 world;
    private double x, y, z;
    public int field_6012;
    protected final class_2945 field_6011 = new class_2945();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
        initDataTracker(new class_2945.class_9222(field_6011));
    }

    protected void initDataTracker(class_2945.class_9222 builder) {}
    /**
     * Only increments field_6012, while Minecraft's Entity tick does much more each tick.
     */
    public void tick() { field_6012++; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public void method_23327(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
}
