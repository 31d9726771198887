/*
 * Mod entry point: the constructor hooks the attachment-type and recipe-serializer registers onto
 * the mod event bus, then logs one startup line.
 */
package com.selvovia;

import com.selvovia.registry.ModAttachments;
import com.selvovia.registry.ModRecipeSerializers;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(SelvoVia.MOD_ID)
public class SelvoVia {
	public static final String MOD_ID = "selvovia";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public SelvoVia(IEventBus modBus) {
		// Both registers are attached here so their entries exist before the bus fires
		// registration.
		ModAttachments.ATTACHMENT_TYPES.register(modBus);
		ModRecipeSerializers.RECIPE_SERIALIZERS.register(modBus);

		LOGGER.info("Better Banner Beds loaded — smithing table and loom accept beds.");
	}
}
