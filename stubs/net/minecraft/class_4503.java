package net.minecraft;

/** Stand-in: the game's debug renderer, with no gizmos of its own. */
public class class_4503 {
	public static void method_75439() {}
}
