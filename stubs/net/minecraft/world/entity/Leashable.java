// Stand-in for Minecraft's Leashable.
package net.minecraft.world.entity;

import java.util.List;

import net.minecraft.world.phys.Vec3;

public interface Leashable {
	Entity getLeashHolder();
	void setLeashedTo(Entity holder, boolean broadcast);
	void dropLeash();
	void removeLeash();
	Vec3 getLeashOffset(float partialTicks);

	default boolean isLeashed() { return getLeashHolder() != null; }
	default double leashDistanceTo(Entity holder) { return ((Entity) this).position.distanceTo(holder.position); }
	default double leashSnapDistance() { return 12.0D; }

	/**
	 * Scans every entity in the level, where Minecraft's searches only near the holder.
	 */
	static List<Leashable> leashableLeashedTo(Entity holder) {
		return holder.level().entities.stream()
			.filter(entity -> entity instanceof Leashable leashable && leashable.getLeashHolder() == holder)
			.map(Leashable.class::cast)
			.toList();
	}
}
