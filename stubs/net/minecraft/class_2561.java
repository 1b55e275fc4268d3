package net.minecraft;

/** Stand-in: the game's text. */
public record class_2561(String string) {
	public static class_2561 method_43470(String string) { return new class_2561(string); }
}
