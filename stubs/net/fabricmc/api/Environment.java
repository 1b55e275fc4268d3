package net.fabricmc.api;

/** Stand-in: the loader's side marker. */
public @interface Environment {
	EnvType value();
}
