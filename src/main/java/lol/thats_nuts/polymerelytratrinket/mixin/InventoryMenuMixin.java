/*
 * Runs after every click handled by a container menu, but acts only on the player inventory menu
 * to restore what the client sees in the chestplate slot. When the clicked slot is 6 and the
 * player's glider flag is set, the real chest item is copied and given the glider component
 * through produceSentChestplateItem. That copy is then recorded as the remote slot's expected
 * contents and sent to the client.
 */
package lol.thats_nuts.polymerelytratrinket.mixin;

import lol.thats_nuts.polymerelytratrinket.PolymerElytraTrinket;

import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.ContainerSynchronizer;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.RemoteSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractContainerMenu.class)
public abstract class InventoryMenuMixin {
    /**
     * These shadowed menu fields expose the slot list, the last state known to the client, and the
     * packet sender.
     */
    @Shadow @Final public NonNullList<Slot> slots;

    @Shadow @Final private NonNullList<RemoteSlot> remoteSlots;

    @Shadow private @Nullable ContainerSynchronizer synchronizer;

    @Inject(
            method = "doClick",
            at = @At("RETURN")
    )
    void resendChestplateAfterClick(int slotIndex, int buttonNum, ContainerInput containerInput, Player player, CallbackInfo ci) {
        // The cast through Object lets the mixin class reach the real menu instance to test its
        // type.
        AbstractContainerMenu menu = (AbstractContainerMenu) (Object) this;

        if (menu instanceof InventoryMenu self) {
            if (
                    slotIndex == 6 &&
                    player.getAttachedOrElse(PolymerElytraTrinket.HAS_ELYTRA_ATTACHMENT, false)
            ) {
                // Something has been equipped into the chestplate slot and we have a registered
                // elytra on our person.
                // ^ This is to prevent us from sending an elytra in the slot on every inventory action.
                ItemStack current = PolymerElytraTrinket
                        .produceSentChestplateItem(
                                (ServerPlayer) player,
                                slots.get(6).getItem().copy());

                // We set the "expected" itemstack to be the one with our modifications.
                RemoteSlot remoteExpected = remoteSlots.get(6);
                remoteExpected.force(current);

                // A menu without a synchronizer has no client to send to, so only the remote slot
                // is updated.
                if (synchronizer != null) {
                    synchronizer.sendSlotChange(
                            self,
                            6,
                            current);
                }
            }
        }
    }
}
