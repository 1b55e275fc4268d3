package net.minecraft;

/** Stand-in: the game's world renderer; a frame prints the boxes drawn. */
public class class_761 {
	public void method_22710() {
		class_12180.collected.clear();
		class_4503.method_75439();
		System.out.println("frame");
		class_12180.collected.forEach(System.out::println);
	}
}
