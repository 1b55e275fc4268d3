package com.terraformersmc.modmenu.api;

/** Stand-in: Mod Menu's entrypoint type. */
public interface ModMenuApi {
	ConfigScreenFactory<?> getModConfigScreenFactory();
}
