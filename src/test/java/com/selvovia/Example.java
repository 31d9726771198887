/*
 * Starts the mod outside the game and reads its recipes: it builds a mod event bus, constructs
 * SelvoVia on it, posts register events for attachment types and recipe serializers, and registers
 * BedDropHandler on the game bus. It then decodes each JSON file under /data/selvovia/recipe with
 * the serializer named by the file's type field. load has to run before RECIPES or the registries
 * are read, and main only calls it and prints what got registered.
 */
package com.selvovia;

import com.google.gson.Gson;
import com.selvovia.event.BedDropHandler;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.Recipe;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.*;

// The host's part: loads the mod as the loader does, then reads its recipe files as the game does.
public final class Example {
	public static final Map<String, Recipe> RECIPES = new TreeMap<>();

	public static void load() throws Exception {
		IEventBus modBus = BusBuilder.builder().build();
		new SelvoVia(modBus);
		modBus.post(new RegisterEvent(NeoForgeRegistries.ATTACHMENT_TYPES));
		modBus.post(new RegisterEvent(Registries.RECIPE_SERIALIZER));
		NeoForge.EVENT_BUS.register(BedDropHandler.class);
		for (Path file : Files.list(Path.of(Example.class.getResource("/data/selvovia/recipe").toURI())).toList()) {
			Map<String, Object> json = new Gson().fromJson(Files.readString(file), Map.class);
			// A file bed_from_banner.json is stored as selvovia:bed_from_banner. RECIPES is a
			// TreeMap, so main prints the ids sorted.
			RECIPES.put("selvovia:" + file.getFileName().toString().replace(".json", ""),
					Registries.RECIPE_SERIALIZER.get((String) json.get("type")).codec().decoder().apply(json));
		}
	}

	public static void main(String[] args) throws Exception {
		load();
		System.out.println("Registered " + NeoForgeRegistries.ATTACHMENT_TYPES.keySet() + " " + Registries.RECIPE_SERIALIZER.keySet()
				+ ", loaded " + RECIPES.keySet());
	}
}
