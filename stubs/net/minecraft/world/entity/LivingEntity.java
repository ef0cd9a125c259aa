// Minecraft stand-in, with Fabric API's data attachments.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;

import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public class LivingEntity {
	public final LinkedHashMap<AttachmentType<?>, Object> attachments = new LinkedHashMap<>();

	/**
	 * A null value is stored here, while Fabric API removes the attachment instead.
	 */
	public <A> void setAttached(AttachmentType<A> type, A value) { attachments.put(type, value); }
	public <A> A getAttachedOrElse(AttachmentType<A> type, A fallback) { return (A) attachments.getOrDefault(type, fallback); }
}
