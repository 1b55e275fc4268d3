package dev.isxander.yacl3.api.controller;

/** Stand-in: YACL's controller builder; it reads text. */
public interface ControllerBuilder<T> {
	T parse(String text);
}
