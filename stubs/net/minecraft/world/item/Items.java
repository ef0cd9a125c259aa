// Minecraft stand-in: the elytra, which glides.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.util.Unit;

public class Items {
	public static final Item ELYTRA = () -> {
		ItemStack elytra = new ItemStack("elytra");
		// Only the glider is set here, while Minecraft's elytra also has durability.
		elytra.set(DataComponents.GLIDER, Unit.INSTANCE);
		return elytra;
	};
}
