package net.minecraft;

import java.util.*;

/** Stand-in: the game's client world, a map of blocks. */
public class class_638 {
	public final Map<List<Integer>, class_2680> blocks = new HashMap<>();

	public class_2680 method_8320(class_2338 p) { return blocks.getOrDefault(List.of(p.x, p.y, p.z), class_2680.AIR); }
}
