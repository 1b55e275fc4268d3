package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;
import java.awt.Color;

/** Stand-in: YACL's colour picker. */
public interface ColorControllerBuilder extends ControllerBuilder<Color> {
	/**
	 * Ignores the option, which YACL's builder binds to.
	 */
	static ColorControllerBuilder create(Option<Color> option) { return Color::decode; }
}
