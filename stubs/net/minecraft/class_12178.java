package net.minecraft;

/** Stand-in: the game's gizmo. */
public class class_12178 {
	final class_238 box;
	final class_12179 style;
	boolean throughBlocks;

	class_12178(class_238 box, class_12179 style) { this.box = box; this.style = style; }
	public class_12178 method_75533() { throughBlocks = true; return this; }
	public String toString() { return String.format("%s stroke %08X fill %08X%s", box, style.stroke(), style.fill(), throughBlocks ? " through" : ""); }
}
