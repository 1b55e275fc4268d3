package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

/** Stand-in: YACL's tick box. */
public interface TickBoxControllerBuilder extends ControllerBuilder<Boolean> {
	/**
	 * Ignores the option, unlike YACL.
	 */
	static TickBoxControllerBuilder create(Option<Boolean> option) { return Boolean::valueOf; }
}
