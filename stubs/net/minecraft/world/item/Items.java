// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public interface Items {
	Item LEAD = new Item(new Item.Properties());
}
