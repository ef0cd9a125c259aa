// Minecraft stand-in: a component type is its name.
package net.minecraft.core.component;

public class DataComponents {
	public static final String GLIDER = "minecraft:glider";
}
