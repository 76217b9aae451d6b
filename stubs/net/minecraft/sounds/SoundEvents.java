// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public interface SoundEvents {
	SoundEvent CHAIN_BREAK = new SoundEvent("minecraft:block.chain.break");
	SoundEvent CHAIN_PLACE = new SoundEvent("minecraft:block.chain.place");
}
