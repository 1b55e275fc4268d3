package net.minecraft;

import java.util.*;

/** Stand-in: the game's gizmos, collected for the frame. */
public class class_12180 {
	public static final List<class_12178> collected = new ArrayList<>();

	public static class_12178 method_75541(class_238 box, class_12179 style) {
		class_12178 gizmo = new class_12178(box, style);
		collected.add(gizmo);
		return gizmo;
	}
}
