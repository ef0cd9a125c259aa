/*
 * Starts the stubbed server once with its console captured, so the mod's entrypoints register
 * their listeners. Each test then acts on a fresh player's trinket or chest slot. It checks the
 * packets recorded for that player, its data attachments, its inventory or the captured datagen
 * line.
 */
package lol.thats_nuts.polymerelytratrinket;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.pb4.trinkets.api.TrinketsApi;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PolymerElytraTrinketTest {
	/**
	 * Slot 6 is the chest armour slot of Minecraft's inventory menu, and a stack with the glider
	 * component prints as name[minecraft:glider].
	 */
	private static final String SENT_CHEST = "[ClientboundContainerSetSlotPacket[containerId=0, stateId=0, slot=6, itemStack=%s[minecraft:glider]]]";
	private static final ByteArrayOutputStream started = new ByteArrayOutputStream();
	/**
	 * JUnit makes a new instance for each test method, so each test starts with no sent packets.
	 * TrinketsApi keys attachments by entity, so each test also starts with an empty trinket slot.
	 */
	private final ServerPlayer player = new ServerPlayer();

	// The start, run once: it loads the mod's entrypoints, which register its listeners.
	@BeforeAll
	static void start() throws Exception {
		PrintStream console = System.out;
		// Empty input ends Main's action loop at once.
		System.setIn(new ByteArrayInputStream(new byte[0]));
		System.setOut(new PrintStream(started));
		// Main only checks that this property is set, so the datagen entrypoints run too.
		System.setProperty("fabric-api.datagen", "");
		try { Main.main(new String[0]); } finally { System.setOut(console); }
	}

	private static void equip(LivingEntity entity, ItemStack trinket) { TrinketsApi.getAttachment(entity).set(trinket); }

	@Test
	void elytraTrinketMarksPlayerAndSendsElytraAsChest() {
		equip(player, Items.ELYTRA.getDefaultInstance());
		assertEquals(SENT_CHEST.formatted("elytra"), player.sent.toString());
		assertEquals(true, player.getAttachedOrElse(PolymerElytraTrinket.HAS_ELYTRA_ATTACHMENT, false));
	}

	@Test
	void wornChestplateIsSentWithGliderButStaysPlain() {
		player.getInventory().setItem(38, new ItemStack("netherite_chestplate"));
		equip(player, Items.ELYTRA.getDefaultInstance());
		assertEquals(SENT_CHEST.formatted("netherite_chestplate"), player.sent.toString());
		// The stored chestplate stays without components, so the glider is added only to the stack
		// that is sent.
		assertEquals("netherite_chestplate[]", player.getInventory().getSlot(38).get().toString());
	}

	@Test
	void unequippingElytraClearsMarkAndResendsRealChest() {
		player.getInventory().setItem(38, new ItemStack("iron_chestplate"));
		equip(player, Items.ELYTRA.getDefaultInstance());
		player.sent.clear();
		equip(player, ItemStack.EMPTY);
		assertEquals(false, player.getAttachedOrElse(PolymerElytraTrinket.HAS_ELYTRA_ATTACHMENT, true));
		assertEquals(SENT_CHEST.replace("[minecraft:glider]", "[]").formatted("iron_chestplate"), player.sent.toString());
	}

	@Test
	void onlyGliderTrinketsOfPlayersCount() {
		equip(player, new ItemStack("feather"));
		LivingEntity zombie = new LivingEntity();
		equip(zombie, Items.ELYTRA.getDefaultInstance());
		// Nothing is sent, nothing is attached to the player and nothing is attached to the
		// zombie.
		assertEquals("[]{}{}", player.sent + "" + player.attachments + zombie.attachments);
	}

	@Test
	void nothingWornNorEquippedSendsPlainElytra() {
		assertEquals("elytra[minecraft:glider]", PolymerElytraTrinket.produceSentChestplateItem(player).toString());
	}

	@Test
	void dataGeneratorMakesOnePack() {
		// Main prints the entrypoint as it is named in fabric.mod.json, so contains also accepts a
		// package prefix.
		assertEquals(true, started.toString().contains("PolymerElytraTrinketDataGenerator made 1 pack(s)"));
	}
}
