package net.fabricmc.api;

/** Stand-in: the loader's mark of code for one side. */
public @interface Environment {
	EnvType value();
}
