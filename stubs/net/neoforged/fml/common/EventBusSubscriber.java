// Stand-in for NeoForge's @EventBusSubscriber: marks a class whose static handlers the host registers on the game bus.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

public @interface EventBusSubscriber {
	String modid();

	Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };
}
