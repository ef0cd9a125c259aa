// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

/**
 * Only sendSlotChange exists here, while Minecraft's synchronizer also sends initial, carried and
 * data changes.
 */
public interface ContainerSynchronizer { void sendSlotChange(AbstractContainerMenu menu, int slot, ItemStack stack); }
