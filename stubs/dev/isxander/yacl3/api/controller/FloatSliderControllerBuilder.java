package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

/** Stand-in: YACL's float slider, kept in range and on step. */
public interface FloatSliderControllerBuilder extends ControllerBuilder<Float> {
	/**
	 * Ignores the option, which YACL's builder binds to.
	 */
	static FloatSliderControllerBuilder create(Option<Float> option) { return Float::valueOf; }
	default FloatSliderControllerBuilder range(float min, float max) { return text -> Math.min(max, Math.max(min, parse(text))); }
	default FloatSliderControllerBuilder step(float step) { return text -> Math.round(parse(text) / step) * step; }
}
