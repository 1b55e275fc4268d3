package net.minecraft;

/** Stand-in: the game's block state. */
public record class_2680(boolean method_26215, boolean method_51367, class_265 shape) {
	public static final class_2680 AIR = new class_2680(true, false, new class_265());

	/**
	 * Ignores world and pos, unlike the game.
	 */
	public class_265 method_26220(class_638 world, class_2338 pos) { return shape; }
}
