// Trinkets stand-in: an entity's one trinket slot, whose change fires the events.
package eu.pb4.trinkets.api;

import java.util.Optional;
import java.util.function.Predicate;

import eu.pb4.trinkets.api.event.TrinketEquipCallback;
import eu.pb4.trinkets.api.event.TrinketEquipmentChangedCallback;
import eu.pb4.trinkets.api.event.TrinketUnequipCallback;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class TrinketAttachment implements TrinketSlotAccess {
	private final LivingEntity entity;
	private ItemStack stack = ItemStack.EMPTY;

	public TrinketAttachment(LivingEntity entity) { this.entity = entity; }
	public ItemStack get() { return stack; }
	public Optional<TrinketSlotAccess> findFirst(Predicate<ItemStack> predicate, boolean onlyActive) { return predicate.test(stack) ? Optional.of(this) : Optional.empty(); }

	public void set(ItemStack stack) {
		ItemStack previous = this.stack;
		this.stack = stack;
		TrinketUnequipCallback.EVENT.forEach(listener -> listener.onUnequip(previous, this, entity));
		TrinketEquipCallback.EVENT.forEach(listener -> listener.onEquip(stack, this, entity));
		TrinketEquipmentChangedCallback.EVENT.forEach(listener -> listener.onChange(previous, stack, this, entity));
	}
}
