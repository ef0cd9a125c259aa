// Trinkets stand-in.
package eu.pb4.trinkets.api;

import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

public class TrinketsApi {
	private static final WeakHashMap<LivingEntity, TrinketAttachment> ATTACHMENTS = new WeakHashMap<>();

	public static TrinketAttachment getAttachment(LivingEntity entity) { return ATTACHMENTS.computeIfAbsent(entity, TrinketAttachment::new); }
}
