// Stand-in for Minecraft's Model.
package net.minecraft.client.model;

import net.minecraft.util.Unit;

public class Model<S> {
	public final String name;

	public Model(String name) { this.name = name; }

	public static class Simple extends Model<Unit> {
		public Simple(String name) { super(name); }
	}
}
