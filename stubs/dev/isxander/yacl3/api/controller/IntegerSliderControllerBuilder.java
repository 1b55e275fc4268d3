package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

/** Stand-in: YACL's integer slider; a value stays in the range, on a step from its start. */
public class IntegerSliderControllerBuilder implements ControllerBuilder<Integer> {
    private int min, max, step;

    public static IntegerSliderControllerBuilder create(Option<Integer> option) { return new IntegerSliderControllerBuilder(); }
    public IntegerSliderControllerBuilder range(int min, int max) { this.min = min; this.max = max; return this; }
    public IntegerSliderControllerBuilder step(int step) { this.step = step; return this; }
    public Integer parse(String text) { return Math.min(max, min + Math.round((Math.max(Integer.parseInt(text), min) - min) / (float) step) * step); }
}
