// Stand-in for Minecraft's Model.
package net.minecraft.client.model;

public class Model {
	/**
	 * Only a name here; Minecraft's Model holds a tree of model parts.
	 */
	public final String name;

	public Model(String name) { this.name = name; }

	public static class Simple extends Model {
		public Simple(String name) { super(name); }
	}
}
