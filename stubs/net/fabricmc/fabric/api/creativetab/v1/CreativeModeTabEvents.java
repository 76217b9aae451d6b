// Stand-in for Fabric API's CreativeModeTabEvents.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;

public final class CreativeModeTabEvents {
	private static final Map<ResourceKey<CreativeModeTab>, Event<Consumer<Output>>> EVENTS = new HashMap<>();

	public static Event<Consumer<Output>> modifyOutputEvent(ResourceKey<CreativeModeTab> tab) {
		return EVENTS.computeIfAbsent(tab, key -> new Event<>(listeners -> output -> listeners.forEach(listener -> listener.accept(output))));
	}

	public record Output(List<Item> items) {
		public void insertAfter(Item existing, Item added) {
			// A missing item puts the new one first here; Fabric API appends it instead.
			items.add(items.indexOf(existing) + 1, added);
		}
	}
}
