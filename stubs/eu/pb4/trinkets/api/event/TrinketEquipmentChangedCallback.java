// Trinkets stand-in.
package eu.pb4.trinkets.api.event;

import eu.pb4.trinkets.api.TrinketSlotAccess;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface TrinketEquipmentChangedCallback {
	/**
	 * This is a plain listener list, while Fabric API events dispatch through invoker().
	 */
	Event<TrinketEquipmentChangedCallback> EVENT = new Event<>();

	void onChange(ItemStack previous, ItemStack stack, TrinketSlotAccess slot, LivingEntity entity);
}
