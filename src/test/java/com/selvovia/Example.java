package com.selvovia;

import com.google.gson.Gson;
import com.selvovia.event.BedDropHandler;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The host's part, as the loader and the game do it: constructs the mod on its bus, posts the registry events, registers
 * the game bus subscriber and reads the shipped recipes.
 */
public final class Example {
	public static final Map<String, Recipe> RECIPES = new TreeMap<>();

	private Example() {
	}

	@SuppressWarnings("unchecked")
	public static void load() throws Exception {
		IEventBus modBus = BusBuilder.builder().build();
		new SelvoVia(modBus);
		modBus.post(new RegisterEvent(NeoForgeRegistries.ATTACHMENT_TYPES));
		modBus.post(new RegisterEvent(Registries.RECIPE_SERIALIZER));
		NeoForge.EVENT_BUS.register(BedDropHandler.class);

		try (Stream<Path> files = Files.list(Path.of(Example.class.getResource("/data/selvovia/recipe").toURI()))) {
			for (Path file : files.toList()) {
				Map<String, Object> json = new Gson().fromJson(Files.readString(file), Map.class);
				RecipeSerializer<?> serializer = Registries.RECIPE_SERIALIZER.get((String) json.get("type"));
				RECIPES.put("selvovia:" + file.getFileName().toString().replace(".json", ""), serializer.codec().decode(json));
			}
		}
	}

	public static void main(String[] args) throws Exception {
		load();
		System.out.println("Attachment types: " + NeoForgeRegistries.ATTACHMENT_TYPES.keySet());
		System.out.println("Recipe serializers: " + Registries.RECIPE_SERIALIZER.keySet());
		System.out.println("Recipes: " + RECIPES.keySet());
	}
}
