// Stands in for the game's class so the mod compiles here; it is not shipped.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public abstract class ServerPlayer {

    public boolean isInPowderSnow;
    public double fallDistance;
    private long timeEntitySatOnShoulder;

    public abstract boolean isUnderWater();

    public abstract boolean isSleeping();

    public abstract boolean isDeadOrDying();

    public abstract boolean isSpectator();

    public abstract boolean onGround();

    public abstract boolean isCrouching();

    public abstract Level level();

    protected void removeEntitiesOnShoulder() {
    }
}
