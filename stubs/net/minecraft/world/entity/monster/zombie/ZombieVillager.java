// Stand-in for Minecraft's ZombieVillager.
package net.minecraft.world.entity.monster.zombie;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ZombieVillager extends Mob {
	public ZombieVillager(Level level, Vec3 position) { super(level, 1.95F, position); }
}
