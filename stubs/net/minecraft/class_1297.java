package net.minecraft;

/** Stand-in: the game's entity. */
public class class_1297 {
	public class_243 position;

	public class_243 method_73189() { return position; }
}
