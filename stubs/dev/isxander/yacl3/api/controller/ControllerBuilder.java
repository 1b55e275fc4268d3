package dev.isxander.yacl3.api.controller;

/** Stand-in: YACL's controller builder; it keeps a value to what its control can take. */
public interface ControllerBuilder<T> {
    T fit(T value);
}
