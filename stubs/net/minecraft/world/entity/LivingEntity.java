// Stand-in for Minecraft's LivingEntity: only the type of who places a block.
package net.minecraft.world.entity;

public class LivingEntity {
}
