package lol.thats_nuts.polymerelytratrinket.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.ArrayList;
import java.util.List;

import lol.thats_nuts.polymerelytratrinket.PolymerElytraTrinket;

import net.minecraft.network.protocol.game.ClientboundContainerSetContentPacket;
import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

/**
 * ServerPlayer$1 is the synchronizer that ServerPlayer defines inline, and this$0 is the player
 * that owns it.
 */
@Mixin(targets = "net.minecraft.server.level.ServerPlayer$1")
public class PlayerContainerSynchronizerMixin {
    @Shadow
    @Final
    ServerPlayer this$0;

	/**
	 * So we have to wrap this to change the packet contents.
	 *
	 * We hook into the construction of the packet so we can change the items BEFORE the packet
	 * is sent, lol.
	 * @param original The original operation to call.
	 * @return The new packet.
	 */
	@WrapOperation(
			method = "sendInitialData",
			at = @At(
					value = "NEW",
					target = "(IILjava/util/List;Lnet/minecraft/world/item/ItemStack;)Lnet/minecraft/network/protocol/game/ClientboundContainerSetContentPacket;"))
    ClientboundContainerSetContentPacket wrapFullSyncPacketCreation(
            int containerId,
            int stateId,
            List<ItemStack> items,
            ItemStack carriedItem,
            Operation<ClientboundContainerSetContentPacket> original) {
        // Container id 0 is the player's inventory menu, and index 6 in its item list is the chest
        // slot.
        if (
                containerId == 0 &&
                this$0.getAttachedOrElse(PolymerElytraTrinket.HAS_ELYTRA_ATTACHMENT, false)) {
            // Building a new list keeps the passed list, and the stack in it, unchanged. Only the
            // packet carries the modified chest item.
            ArrayList<ItemStack> newItems = new ArrayList<>(items);

            newItems.set(
                    6,
                    PolymerElytraTrinket.produceSentChestplateItem(
							this$0,
							newItems.get(6).copy()));

            return original.call(
                    containerId,
                    stateId,
                    newItems,
                    carriedItem);
        }

        return original.call(
                containerId,
                stateId,
                items,
                carriedItem);
    }

	@WrapOperation(
			method = "sendSlotChange",
			at = @At(
					value = "NEW",
					target = "(IIILnet/minecraft/world/item/ItemStack;)Lnet/minecraft/network/protocol/game/ClientboundContainerSetSlotPacket;"))
	ClientboundContainerSetSlotPacket wrapSlotPacketCreation(
			int containerId,
			int stateId,
			int slot,
			ItemStack itemStack,
			Operation<ClientboundContainerSetSlotPacket> original) {
		// Every single-slot packet for the chest slot is rewritten, including those sent by this
		// mod itself. Stacks that already have GLIDER just get it set again.
		if (
				containerId == 0 &&
				slot == 6 &&
				this$0.getAttachedOrElse(PolymerElytraTrinket.HAS_ELYTRA_ATTACHMENT, false)) {
			return original.call(
					containerId,
					stateId,
					slot,
					PolymerElytraTrinket.produceSentChestplateItem(this$0, itemStack.copy()));
		}

		return original.call(
				containerId,
				stateId,
				slot,
				itemStack);
	}
}
