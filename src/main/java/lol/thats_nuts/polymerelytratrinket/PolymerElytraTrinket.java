/*
 * Makes a glider worn in a trinket slot show up for the client as if it were in the chest slot,
 * while the player's real inventory stays unchanged. Equip and unequip callbacks keep a persistent
 * per-player flag recording whether a glider trinket is worn, and the inventory menu mixin reads
 * that flag. When trinket equipment changes, produceSentChestplateItem builds a copy of the chest
 * slot carrying the glider component and sends it to the client as menu slot 6. If the chest slot
 * is empty, it uses the first glider trinket or a plain elytra instead. onInitialize must run
 * first to register the three callbacks.
 */
package lol.thats_nuts.polymerelytratrinket;

import com.mojang.serialization.Codec;

import eu.pb4.trinkets.api.TrinketSlotAccess;
import eu.pb4.trinkets.api.TrinketsApi;
import eu.pb4.trinkets.api.event.TrinketEquipCallback;
import eu.pb4.trinkets.api.event.TrinketEquipmentChangedCallback;
import eu.pb4.trinkets.api.event.TrinketUnequipCallback;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.jspecify.annotations.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PolymerElytraTrinket implements ModInitializer {
	public static final String MOD_ID = "polymerelytratrinker";

	// This logger is used to write text to the console and the log file.
	public static final Logger log = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Persistent per-player flag, saved with the player through Codec.BOOL. It is set true on
	 * glider equip and false on glider unequip, and the menu mixin reads it with a false default.
	 */
	public static final AttachmentType<Boolean> HAS_ELYTRA_ATTACHMENT
			= AttachmentRegistry.createPersistent(Identifier.fromNamespaceAndPath(MOD_ID, "has_elytra"), Codec.BOOL);

	/**
	 * Only glider stacks on server players count; other trinkets or entities leave the flag
	 * untouched.
	 */
	private static void onEquip(final ItemStack stack,
								final TrinketSlotAccess slot,
								final LivingEntity entity) {
		if (!(entity instanceof ServerPlayer player)) { return; }
		if (!stack.has(DataComponents.GLIDER)) { return; }

		player.setAttached(PolymerElytraTrinket.HAS_ELYTRA_ATTACHMENT, true);
	}

	private static void onUnequip(final ItemStack stack,
								  final TrinketSlotAccess slot,
								  final LivingEntity entity) {
		if (!(entity instanceof ServerPlayer player)) { return; }
		if (!stack.has(DataComponents.GLIDER)) { return; }

		player.setAttached(PolymerElytraTrinket.HAS_ELYTRA_ATTACHMENT, false);
	}

	/**
	 * Copies the real chest slot (inventory index 38) so the glider component added below never
	 * lands on the stored item.
	 */
	public static ItemStack produceSentChestplateItem(ServerPlayer player) {
		ItemStack chestplateSlotItem = player.getInventory().getSlot(38).get().copy();

		return produceSentChestplateItem(player, chestplateSlotItem);
	}

	/**
	 * Mutates and returns its argument, so callers pass a copy. An empty chest yields a copy of
	 * the first glider trinket, else a default elytra; a worn chestplate keeps its own item and
	 * just gains the glider component.
	 */
	public static @NonNull ItemStack produceSentChestplateItem(
			ServerPlayer player,
			ItemStack chestplateSlotItem) {
		if (chestplateSlotItem.isEmpty()) {
			final var attachment = TrinketsApi.getAttachment(player);
			final var gliderTrinket = attachment.findFirst(
					stack -> stack.has(DataComponents.GLIDER),
					true);
			chestplateSlotItem = gliderTrinket
					.map(trinketSlotAccess -> trinketSlotAccess.get().copy())
					.orElseGet(() -> Items.ELYTRA.getDefaultInstance().copy());
		}

		chestplateSlotItem.set(DataComponents.GLIDER, Unit.INSTANCE);

		return chestplateSlotItem;
	}

	private static void onEquipmentChanged(
			final ItemStack previous,
			final ItemStack stack,
			final TrinketSlotAccess slot,
			final LivingEntity entity) {

		if (!(entity instanceof ServerPlayer player)) { return; }
		// Trinket changes with no glider on either side need no resend.
		if (!stack.has(DataComponents.GLIDER) && !previous.has(DataComponents.GLIDER)) { return; }

		// A removed glider gives the client back the chest slot as it really is.
		ItemStack theChestplate = stack.has(DataComponents.GLIDER)
				? produceSentChestplateItem(player)
				: player.getInventory().getSlot(38).get().copy();

		// Slot 6 is the chestplate slot of the player's inventory menu.
		player.containerSynchronizer.sendSlotChange(
				player.inventoryMenu,
				6,
				theChestplate);
	}

	@Override
	public void onInitialize() {
		TrinketEquipCallback.EVENT.register(PolymerElytraTrinket::onEquip);
		TrinketUnequipCallback.EVENT.register(PolymerElytraTrinket::onUnequip);
		TrinketEquipmentChangedCallback.EVENT.register(PolymerElytraTrinket::onEquipmentChanged);
	}
}
