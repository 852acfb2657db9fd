/*
 * Gives each trident a tracked integer holding the age at which lightning should strike, with a
 * default of -1. ChannelingEffect writes that tick through the duck setter, and the tick hook
 * spawns a lightning entity at the trident once its age equals the stored value.
 */
package net.teldetra.rechanneled.mixins;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1685;
import net.minecraft.class_1937;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.teldetra.rechanneled.TridentEntityDuck;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1685.class)
public abstract class TridentEntityMixin extends class_1297 implements TridentEntityDuck {

    @Unique
    private static final class_2940<Integer> CHANNEL_AGE = class_2945.method_12791(class_1685.class, class_2943.field_13327);

    public TridentEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Inject(method = "initDataTracker", at = @At("TAIL"))
    private void addChannelingTriggerAgeTrackedValue(class_2945.class_9222 builder, CallbackInfo ci) {
        // -1 means nothing is scheduled, because the tick hook only acts when the age equals the
        // stored value.
        builder.method_56912(CHANNEL_AGE, -1);
    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void summonLightningWhenReady(CallbackInfo ci) {
        // Exact equality means the strike fires only on the tick where the age matches the stored
        // value.
        if(this.field_6012 != field_6011.method_12789(CHANNEL_AGE)) return;
        class_1937 world = method_37908();
        // A lightning entity is spawned only in a class_3218 world; in any other world nothing is
        // added.
        if(world instanceof class_3218 serverWorld) {
            class_1538 lightningEntity = new class_1538(class_1299.field_6112, world);
            lightningEntity.method_23327(this.method_23317(), this.method_23318(), this.method_23321());
            serverWorld.method_8649(lightningEntity);
        }
    }

    @Override
    public void channelingChanges$setChannelingCooldown(int ticks) {
        field_6011.method_12778(CHANNEL_AGE, ticks);
    }

    @Override
    public int channelingChanges$getChannelingCooldown() {
        return field_6011.method_12789(CHANNEL_AGE);
    }
}
