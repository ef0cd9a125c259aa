// Trinkets stand-in.
package eu.pb4.trinkets.api.event;

import eu.pb4.trinkets.api.TrinketSlotAccess;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface TrinketUnequipCallback {
	/**
	 * This is a plain listener list, while Fabric API events dispatch through invoker().
	 */
	Event<TrinketUnequipCallback> EVENT = new Event<>();

	void onUnequip(ItemStack stack, TrinketSlotAccess slot, LivingEntity entity);
}
