// Stand-in for Minecraft's Property: the name of a block state property.
package net.minecraft.world.level.block.state.properties;

public record Property<T>(String name) {
}
