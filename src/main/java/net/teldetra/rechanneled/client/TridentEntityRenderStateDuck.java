/*
 * Client-only accessors for a charge percentage that TridentEntityRenderStateMixin stores on the
 * trident render state.
 */
package net.teldetra.rechanneled.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public interface TridentEntityRenderStateDuck {
    float channelingChanges$getChargePercentage();
    void channelingChanges$setChargePercentage(float chargePercentage);
}
