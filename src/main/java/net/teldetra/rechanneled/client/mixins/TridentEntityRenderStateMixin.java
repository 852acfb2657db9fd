/*
 * Adds a float charge percentage to the client-side render state class_10073. It implements the
 * duck interface so that code holding that state can read and write the value.
 */
package net.teldetra.rechanneled.client.mixins;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10073;
import net.teldetra.rechanneled.client.TridentEntityRenderStateDuck;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Environment(EnvType.CLIENT)
@Mixin(class_10073.class)
public class TridentEntityRenderStateMixin implements TridentEntityRenderStateDuck {

    /**
     * Holds 0 until a setter call stores another value.
     */
    @Unique
    private float chargePercentage = 0;

    @Override
    public float channelingChanges$getChargePercentage() {
        return chargePercentage;
    }

    @Override
    public void channelingChanges$setChargePercentage(float chargePercentage) {
        this.chargePercentage = chargePercentage;
    }
}
