package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

/** Stand-in: Fabric API's key binding helper. */
public class KeyBindingHelper {
	public static class_304 registerKeyBinding(class_304 binding) { class_304.REGISTERED.add(binding); return binding; }
}
