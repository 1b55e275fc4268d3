package net.minecraft;

/** Stand-in: the game's debug renderer. */
public class class_4503 {
	public static void method_75439() {}
}
