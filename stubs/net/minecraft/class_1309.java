package net.minecraft;

/** Stand-in: the game's living entity. */
public class class_1309 extends class_1297 {
	public void method_6043() {}
}
