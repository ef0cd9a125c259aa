// Stand-in for the Minecraft server with Fabric Loader: starts the mod, then a player acts as standard input says.
package net.minecraft.server;

import com.google.gson.JsonParser;

import eu.pb4.trinkets.api.TrinketsApi;

import java.io.InputStreamReader;
import java.util.Scanner;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class Main {
	public static void main(String[] args) throws Exception {
		var entrypoints = new JsonParser().parse(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		for (var name : entrypoints.getAsJsonArray("main")) { ((ModInitializer) create(name.getAsString())).onInitialize(); }
		if (System.getProperty("fabric-api.datagen") != null) {
			for (var name : entrypoints.getAsJsonArray("fabric-datagen")) {
				FabricDataGenerator generator = new FabricDataGenerator();
				((DataGeneratorEntrypoint) create(name.getAsString())).onInitializeDataGenerator(generator);
				System.out.println(name.getAsString() + " made " + generator.packs + " pack(s)");
			}
		}
		ServerPlayer player = new ServerPlayer();
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			String action = in.next();
			switch (action) {
				case "trinket" -> TrinketsApi.getAttachment(player).set(item(in.next()));
				case "chest" -> player.getInventory().setItem(38, item(in.next()));
				case "data" -> player.attachments.forEach((type, value) -> System.out.println(type.identifier() + "=" + value));
				default -> System.out.println("unknown action: " + action);
			}
			player.sent.forEach(System.out::println);
			player.sent.clear();
		}
	}

	/**
	 * Only public no-argument constructors work here, while Fabric Loader also accepts static
	 * field or method references.
	 */
	private static Object create(String name) throws Exception { return Class.forName(name).getConstructor().newInstance(); }

	private static ItemStack item(String name) { return name.equals("elytra") ? Items.ELYTRA.getDefaultInstance() : new ItemStack(name); }
}
