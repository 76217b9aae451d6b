// Stand-in for Minecraft's LeashFenceKnotEntity.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LeashFenceKnotEntity extends Entity {
	public LeashFenceKnotEntity(Level level, Vec3 position) { super(level, 0.5F, position); }
}
