/*
 * Defines an enchantment effect that records, on the trident it applies to, the tick at which
 * TridentEntityMixin should strike lightning. Its codec reads one cooldown value from the
 * enchantment JSON.
 */
package net.teldetra.rechanneled.enchantments.effects;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;
import net.teldetra.rechanneled.TridentEntityDuck;

public record ChannelingEffect(class_9704 cooldown) implements class_9721 {
    public static final MapCodec<ChannelingEffect> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                    class_9704.field_51690.fieldOf("cooldown").forGetter(ChannelingEffect::cooldown)
            ).apply(instance, ChannelingEffect::new)
    );

    //Schedules the lightning strike for the trident's current age plus the cooldown
    @Override
    public void method_60220(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos) {
        // The level-based value is truncated to whole ticks. With the JSON's linear cooldown,
        // level 2 gives 40, so a trident of age 100 is scheduled for tick 140.
        int realizedCooldown = (int) cooldown.method_60188(level);
        if(user instanceof TridentEntityDuck duck) {
            duck.channelingChanges$setChannelingCooldown(realizedCooldown + user.field_6012);
        }
    }

    @Override
    public MapCodec<? extends class_9721> method_60219() {
        return CODEC;
    }
}
