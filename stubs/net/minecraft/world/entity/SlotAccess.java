// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

/**
 * Only get exists here, while Minecraft's SlotAccess also has set.
 */
public interface SlotAccess { ItemStack get(); }
