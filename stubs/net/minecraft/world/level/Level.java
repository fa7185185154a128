// Stands in for the game's class so the mod compiles here; it is not shipped.
package net.minecraft.world.level;

public abstract class Level {

    public abstract long getGameTime();
}
