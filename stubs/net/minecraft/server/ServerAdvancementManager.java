// Stand-in for Minecraft's ServerAdvancementManager.
package net.minecraft.server;

import java.io.*;

import com.google.gson.JsonParser;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;

public final class ServerAdvancementManager {
	/**
	 * Parses the JSON file on each call, where Minecraft's returns advancements loaded from data
	 * packs.
	 */
	public AdvancementHolder get(Identifier id) {
		InputStream in = getClass().getClassLoader().getResourceAsStream("data/" + id.namespace() + "/advancement/" + id.path() + ".json");
		return in == null ? null : new AdvancementHolder(id, JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject()
			.getAsJsonObject("criteria").keySet());
	}
}
