// Stand-in for Minecraft's Mob: a leashable entity.
package net.minecraft.world.entity;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Mob extends Entity implements Leashable {
	private Entity leashHolder;

	public Mob(Level level, float height, Vec3 position) { super(level, height, position); }
	public Entity getLeashHolder() { return leashHolder; }
	/**
	 * Ignores broadcast, where Minecraft's sends the new holder to clients when it is true.
	 */
	public void setLeashedTo(Entity holder, boolean broadcast) { leashHolder = holder; }
	public void removeLeash() { leashHolder = null; }
	public Vec3 getLeashOffset(float partialTicks) { return new Vec3(0.0D, getBbHeight() * 0.85D, 0.24D); }

	public void dropLeash() {
		removeLeash();
		level().droppedItems.add(Items.LEAD);
	}
}
