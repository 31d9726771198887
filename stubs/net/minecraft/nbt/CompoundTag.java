// Stand-in for Minecraft's CompoundTag: saved data as a map of plain Java values.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
}
