package dev.isxander.yacl3.api;

import java.util.ArrayList;
import net.minecraft.class_2561;

/** Stand-in: YACL's category and its builder. */
public class ConfigCategory extends ArrayList<Option<?>> {
	public static ConfigCategory createBuilder() { return new ConfigCategory(); }
	/**
	 * Discards the name, unlike YACL, which keeps it.
	 */
	public ConfigCategory name(class_2561 name) { return this; }
	public ConfigCategory option(Option<?> option) { add(option); return this; }
	public ConfigCategory build() { return this; }
}
