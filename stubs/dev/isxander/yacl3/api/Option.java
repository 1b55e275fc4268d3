package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import java.awt.Color;
import java.util.function.*;
import net.minecraft.class_2561;

/** Stand-in: YACL's option and its builder. */
public class Option<T> {
	class_2561 name;
	Supplier<T> getter;
	Consumer<T> setter;
	ControllerBuilder<T> controller;
	T pending;

	public static <T> Option<T> createBuilder() { return new Option<>(); }
	public Option<T> name(class_2561 name) { this.name = name; return this; }
	/**
	 * The description is dropped, unlike YACL.
	 */
	public Option<T> description(OptionDescription description) { return this; }
	/**
	 * defaultValue is dropped here; YACL keeps it for resetting the option.
	 */
	public Option<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) { this.getter = getter; this.setter = setter; return this; }
	public Option<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) { this.controller = controller.apply(this); return this; }
	public Option<T> build() { pending = getter.get(); return this; }
	void set(String text) { pending = controller.parse(text); }
	void applyValue() { setter.accept(pending); }

	public String toString() {
		return name.string() + " = " + (pending instanceof Color c ? String.format("#%06X", c.getRGB() & 0xFFFFFF) : pending);
	}
}
