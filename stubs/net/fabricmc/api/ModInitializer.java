package net.fabricmc.api;

/** Stand-in: the loader's main entrypoint type. */
public interface ModInitializer {
	void onInitialize();
}
