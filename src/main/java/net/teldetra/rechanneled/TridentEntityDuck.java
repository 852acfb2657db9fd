/*
 * Exposes the trident's scheduled lightning tick, which TridentEntityMixin implements.
 */
package net.teldetra.rechanneled;

public interface TridentEntityDuck {
    void channelingChanges$setChannelingCooldown(int ticks);
    int channelingChanges$getChannelingCooldown();
}
