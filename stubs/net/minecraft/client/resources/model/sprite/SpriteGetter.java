// Stand-in for Minecraft's SpriteGetter: passed through, no textures are drawn here.
package net.minecraft.client.resources.model.sprite;

public class SpriteGetter {
}
