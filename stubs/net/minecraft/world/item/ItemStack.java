// Minecraft stand-in: an item name and its components.
package net.minecraft.world.item;

import java.util.TreeMap;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack("air");
	private final String item;
	private final TreeMap<String, Object> components = new TreeMap<>();

	public ItemStack(String item) { this.item = item; }
	/**
	 * Only the name decides emptiness here, while Minecraft also treats a count of zero or less as
	 * empty.
	 */
	public boolean isEmpty() { return item.equals("air"); }
	public boolean has(String type) { return components.containsKey(type); }
	public void set(String type, Object value) { components.put(type, value); }
	public ItemStack copy() { ItemStack copy = new ItemStack(item); copy.components.putAll(components); return copy; }
	public String toString() { return item + components.keySet(); }
}
