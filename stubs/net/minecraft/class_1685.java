package net.minecraft;

// Stand-in for Minecraft's TridentEntity.
public class class_1685 extends class_1297 {
    public class_1685(class_1937 world) { super(null, world); }
    /**
     * Registers no tracked data, unlike Minecraft's TridentEntity.
     */
    @Override protected void initDataTracker(class_2945.class_9222 builder) {}
    @Override public void tick() { super.tick(); }
}
