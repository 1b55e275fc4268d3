package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

/** Stand-in: YACL's integer slider, kept in range and on step. */
public interface IntegerSliderControllerBuilder extends ControllerBuilder<Integer> {
	/**
	 * Ignores the option, which YACL's builder binds to.
	 */
	static IntegerSliderControllerBuilder create(Option<Integer> option) { return Integer::valueOf; }
	default IntegerSliderControllerBuilder range(int min, int max) { return text -> Math.min(max, Math.max(min, parse(text))); }
	default IntegerSliderControllerBuilder step(int step) { return text -> Math.round(parse(text) / (float) step) * step; }
}
