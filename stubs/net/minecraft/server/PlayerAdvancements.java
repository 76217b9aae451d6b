// Stand-in for Minecraft's PlayerAdvancements.
package net.minecraft.server;

import java.util.*;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;

public final class PlayerAdvancements {
	public final Map<Identifier, Set<String>> completed = new HashMap<>();

	/**
	 * Only records the criterion, where Minecraft's also gives rewards on completion.
	 */
	public boolean award(AdvancementHolder advancement, String criterion) {
		return advancement.criteria().contains(criterion)
			&& completed.computeIfAbsent(advancement.id(), id -> new HashSet<>()).add(criterion);
	}
}
