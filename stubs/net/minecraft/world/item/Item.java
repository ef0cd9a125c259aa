// Minecraft stand-in.
package net.minecraft.world.item;

/**
 * Item is an interface here, while Minecraft's Item is a class.
 */
public interface Item { ItemStack getDefaultInstance(); }
