// Minecraft stand-in: 41 slots, 38 the chest armour.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;

import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	private final ArrayList<ItemStack> items = new ArrayList<>(Collections.nCopies(41, ItemStack.EMPTY));

	public SlotAccess getSlot(int slot) { return () -> items.get(slot); }
	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
}
