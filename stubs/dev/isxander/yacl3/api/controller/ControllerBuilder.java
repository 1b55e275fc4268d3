package dev.isxander.yacl3.api.controller;

/** Stand-in: YACL's controller builder; its control makes a value of typed text. */
public interface ControllerBuilder<T> {
	T parse(String text);
}
