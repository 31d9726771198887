// Stand-in for NeoForge's EventBusSubscriber.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

public @interface EventBusSubscriber {
	/**
	 * Required here; NeoForge gives it a default.
	 */
	String modid();

	Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };
}
