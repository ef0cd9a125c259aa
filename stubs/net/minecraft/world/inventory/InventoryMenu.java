// Minecraft stand-in.
package net.minecraft.world.inventory;

/**
 * This menu is empty, unlike Minecraft's, which builds its slots.
 */
public class InventoryMenu extends AbstractContainerMenu {}
