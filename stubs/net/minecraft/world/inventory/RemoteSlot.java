// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

/**
 * Only force exists here, while Minecraft's RemoteSlot also has receive and matches.
 */
public interface RemoteSlot { void force(ItemStack stack); }
