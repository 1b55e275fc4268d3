package net.minecraft;

/** Stand-in: the game's block position, and its mutable one. */
public class class_2338 {
	int x, y, z;

	/**
	 * Gives the mutable subclass; the game's version is immutable.
	 */
	public static class_2338 method_49638(class_243 v) {
		return new class_2339().method_10103((int) Math.floor(v.field_1352), (int) Math.floor(v.field_1351), (int) Math.floor(v.field_1350));
	}

	public int method_10263() { return x; }
	public int method_10264() { return y; }
	public int method_10260() { return z; }

	public static class class_2339 extends class_2338 {
		public class_2339 method_10103(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
	}
}
