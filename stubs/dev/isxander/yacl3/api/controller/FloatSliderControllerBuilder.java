package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

/** Stand-in: YACL's float slider; a value stays in the range, on a step from its start. */
public class FloatSliderControllerBuilder implements ControllerBuilder<Float> {
    private float min, max, step;

    public static FloatSliderControllerBuilder create(Option<Float> option) { return new FloatSliderControllerBuilder(); }
    public FloatSliderControllerBuilder range(float min, float max) { this.min = min; this.max = max; return this; }
    public FloatSliderControllerBuilder step(float step) { this.step = step; return this; }
    public Float parse(String text) { return Math.min(max, min + Math.round((Math.max(Float.parseFloat(text), min) - min) / step) * step); }
}
