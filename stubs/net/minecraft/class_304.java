package net.minecraft;

import java.util.*;

/** Stand-in: the game's key binding. */
public class class_304 {
	public static final List<class_304> REGISTERED = new ArrayList<>();
	final int code;
	int presses;

	/**
	 * Drops id, type and category, which the game keeps.
	 */
	public class_304(String id, class_3675.class_307 type, int code, class_11900 category) { this.code = code; }
	public static void press(int code) { REGISTERED.forEach(k -> k.presses += k.code == code ? 1 : 0); }
	public boolean method_1436() { return presses > 0 && presses-- > 0; }

	public record class_11900(class_2960 id) {}
}
