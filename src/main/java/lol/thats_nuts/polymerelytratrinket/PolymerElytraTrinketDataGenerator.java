/*
 * Data generator entrypoint that creates a single pack without adding any providers to it.
 */
package lol.thats_nuts.polymerelytratrinket;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class PolymerElytraTrinketDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(
			FabricDataGenerator fabricDataGenerator) {
		fabricDataGenerator.createPack();
	}
}
