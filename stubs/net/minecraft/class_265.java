package net.minecraft;

/** Stand-in: the game's shape, boxes of six numbers. */
public record class_265(double... boxes) {
	public boolean method_1110() { return boxes.length == 0; }

	public void method_1089(Boxes consumer) {
		for (int i = 0; i < boxes.length; i += 6) consumer.accept(boxes[i], boxes[i + 1], boxes[i + 2], boxes[i + 3], boxes[i + 4], boxes[i + 5]);
	}

	public interface Boxes { void accept(double minX, double minY, double minZ, double maxX, double maxY, double maxZ); }
}
