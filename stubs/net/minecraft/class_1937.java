package net.minecraft;

import java.util.ArrayList;

// Stand-in for Minecraft's World, a list of its entities.
public class class_1937 extends ArrayList<class_1297> {
    public boolean method_8649(class_1297 entity) { return add(entity); }
}
