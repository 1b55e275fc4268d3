package net.minecraft;

/** Stand-in: the game's gizmo style. */
public record class_12179(int stroke, int fill) {
	public static class_12179 method_75537(int stroke, float width, int fill) { return new class_12179(stroke, fill); }
}
