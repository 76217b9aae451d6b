// Stand-in for Minecraft's AbstractVillager.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class AbstractVillager extends Mob {
	public AbstractVillager(Level level, Vec3 position) { super(level, 1.95F, position); }
}
