// Stand-in for Minecraft's AdvancementHolder.
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.resources.Identifier;

/**
 * Keeps only criterion names, where Minecraft's holds the whole Advancement.
 */
public record AdvancementHolder(Identifier id, Set<String> criteria) {
}
