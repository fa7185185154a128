/*
 * Keeps shoulder entities on a server player by cancelling removeEntitiesOnShoulder at its start
 * unless one of a fixed set of player states holds. When release goes ahead, the shoulder
 * timestamp is backdated first.
 */
package net.lorravo.stickyparrots.mixin;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public abstract class ParrotMixin {

    /**
     * Shadowing gives this mixin access to ServerPlayer's private field.
     */
    @Shadow
    private long timeEntitySatOnShoulder;

    @Inject(method = "removeEntitiesOnShoulder", at = @At("HEAD"), cancellable = true)
    private void stickyparrots$filterShoulderRelease(CallbackInfo ci) {
        // The cast goes through Object because the mixin class is not a ServerPlayer subtype at
        // compile time.
        ServerPlayer player = (ServerPlayer) (Object) this;
        // Shoulder entities are only released in these situations
        boolean allowed = player.isUnderWater()
                || player.isInPowderSnow
                || player.isSleeping()
                || player.isDeadOrDying()
                || player.isSpectator()
                || (!player.onGround() && player.isCrouching() && player.fallDistance > 0.75d);
        if (!allowed) {
            // Cancelling at HEAD skips the entire method, so nothing is removed.
            ci.cancel();
        } else {
            // At game time 1000 this stores 979, placing the seat time more than 20 ticks back.
            this.timeEntitySatOnShoulder = player.level().getGameTime() - 21L;
        }
    }
}
