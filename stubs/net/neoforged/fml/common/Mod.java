// Stand-in for NeoForge's @Mod: marks the class that the loader constructs with the mod bus.
package net.neoforged.fml.common;

public @interface Mod {
	String value();
}
