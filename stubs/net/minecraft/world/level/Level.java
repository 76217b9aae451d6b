// Stand-in for Minecraft's Level: client side when it has no server.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;

public class Level {
	public final List<Entity> entities = new ArrayList<>();
	public final List<Item> droppedItems = new ArrayList<>();
	private final MinecraftServer server;

	public Level(MinecraftServer server) { this.server = server; }
	public boolean isClientSide() { return server == null; }
	public MinecraftServer getServer() { return server; }
}
