// Stand-in for Forge: entries that are created and registered when their registry is filled.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.main.Host;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private final ForgeRegistry<T> registry;
	private final String namespace;
	private final List<RegistryObject<T>> entries = new ArrayList<>();
	private final List<Supplier<? extends T>> suppliers = new ArrayList<>();

	private DeferredRegister(ForgeRegistry<T> registry, String namespace) {
		this.registry = registry;
		this.namespace = namespace;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String namespace) {
		return new DeferredRegister<>((ForgeRegistry<B>) registry, namespace);
	}

	@SuppressWarnings("unchecked")
	public static <B> DeferredRegister<B> create(ResourceKey<? extends net.minecraft.core.Registry<B>> key, String namespace) {
		// Only this one registry key is accepted and any other key throws, while Forge's create
		// accepts a key for any of its registries.
		if (key.equals(Registries.f_279569_))
			return new DeferredRegister<>((ForgeRegistry<B>) ForgeRegistries.CREATIVE_MODE_TABS, namespace);
		throw new IllegalArgumentException("No registry for " + key);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> ro = new RegistryObject<>(new ResourceLocation(namespace, name));
		entries.add((RegistryObject<T>) ro);
		suppliers.add(supplier);
		return ro;
	}

	public void register(IEventBus bus) {
		bus.addListener(RegisterEvent.class, event -> {
			if (event.registry != registry)
				return;
			for (int i = 0; i < entries.size(); i++) {
				RegistryObject<T> ro = entries.get(i);
				T value = suppliers.get(i).get();
				if (i == 0 && !namespace.equals(MinecraftForge.activeModId))
					Host.log("registry", "Potentially Dangerous alternative prefix `" + namespace + "` for " + entries.size() + " " + registry.name + " entries, expected `"
							+ MinecraftForge.activeModId + "`.");
				registry.register(ro.getId(), value);
				ro.bind(value);
			}
		});
	}

}
