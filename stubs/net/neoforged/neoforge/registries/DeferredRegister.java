// Stand-in for NeoForge's DeferredRegister: entries exist once the host posts their RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	private final Registry<T> registry;
	private final String namespace;
	private final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(Registry<T> registry, String namespace) {
		this.registry = registry;
		this.namespace = namespace;
	}

	public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
		return new DeferredRegister<>(registry, namespace);
	}

	public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
		String id = namespace + ":" + name;
		// A repeated name replaces the earlier factory here; NeoForge's throws
		// IllegalArgumentException.
		entries.put(id, factory);
		// Returns a plain supplier, not a DeferredHolder.
		return () -> (I) Objects.requireNonNull(registry.get(id), id);
	}

	public void register(IEventBus modBus) {
		modBus.addListener(RegisterEvent.class, event -> {
			if (event.getRegistry() == registry) {
				entries.forEach((id, factory) -> registry.register(id, factory.get()));
			}
		});
	}
}
