// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public final class Registry<T> {
	private final Map<Identifier, T> entries = new HashMap<>();

	/**
	 * Overwrites a duplicate key, where Minecraft's throws on duplicates and on frozen registries.
	 */
	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		registry.entries.put(key.location(), value);
		return value;
	}

	public T getValue(Identifier location) { return entries.get(location); }
}
