// Minecraft stand-in: the fields that the mixin shadows.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;

import org.jspecify.annotations.Nullable;

public class AbstractContainerMenu {
	public final NonNullList<Slot> slots = new NonNullList<>();
	private final NonNullList<RemoteSlot> remoteSlots = new NonNullList<>();
	private @Nullable ContainerSynchronizer synchronizer;
}
