/*
 * Registers ChannelingEffect's codec in class_7923.field_51834 under
 * channeling_changes:channeling, the type name that the edited channeling JSON uses.
 */
package net.teldetra.rechanneled.enchantments.effects;

import net.minecraft.class_2378;
import net.minecraft.class_7923;
import net.teldetra.rechanneled.Rechanneled;

public interface ModEnchantmentEffects {

    static void onInitialize() {
        class_2378.method_10230(class_7923.field_51834, Rechanneled.id("channeling"), ChannelingEffect.CODEC);
    }
}
