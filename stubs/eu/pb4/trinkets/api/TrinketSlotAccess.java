// Trinkets stand-in.
package eu.pb4.trinkets.api;

import net.minecraft.world.entity.SlotAccess;

public interface TrinketSlotAccess extends SlotAccess {}
