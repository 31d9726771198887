/*
 * Holds no handlers; the annotation subscribes it only on the client, and the private constructor
 * blocks instances.
 */
package com.selvovia.client;

import com.selvovia.SelvoVia;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.EventBusSubscriber;

@EventBusSubscriber(modid = SelvoVia.MOD_ID, value = Dist.CLIENT)
public final class ClientSetup {
	private ClientSetup() {
	}
}
