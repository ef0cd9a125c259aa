// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

/**
 * Minecraft's Slot is concrete and wraps a container index.
 */
public abstract class Slot { public abstract ItemStack getItem(); }
