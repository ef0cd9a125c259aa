// Minecraft stand-in: what is sent to its client is kept in a list.
package net.minecraft.server.level;

import java.util.ArrayList;

import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerSynchronizer;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player {
	public final ArrayList<Object> sent = new ArrayList<>();
	private final Inventory inventory = new Inventory();
	public final ContainerSynchronizer containerSynchronizer = new ContainerSynchronizer() {
		// Both ids are fixed at 0 here, while Minecraft sends the menu's id and its next state id.
		public void sendSlotChange(AbstractContainerMenu menu, int slot, ItemStack stack) { sent.add(new ClientboundContainerSetSlotPacket(0, 0, slot, stack)); }
	};

	public Inventory getInventory() { return inventory; }
}
