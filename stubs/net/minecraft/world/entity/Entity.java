// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
	public final Vec3 position;
	private final Level level;
	private final float height;

	public Entity(Level level, float height, Vec3 position) {
		this.level = level;
		this.height = height;
		this.position = position;
		level.entities.add(this);
	}

	public Level level() { return level; }
	public boolean isAlive() { return level.entities.contains(this); }
	/**
	 * Plays nothing, where Minecraft's Entity plays the sound at the entity.
	 */
	public void playSound(SoundEvent sound, float volume, float pitch) { }
	public float getBbHeight() { return height; }
	public Vec3 getPosition(float partialTicks) { return position; }
	public Vec3 getRopeHoldPosition(float partialTicks) { return position.add(0.0D, height * 0.7D, 0.0D); }
}
