package net.fabricmc.api;

/** Stand-in: the loader's client entrypoint type. */
public interface ClientModInitializer {
	void onInitializeClient();
}
