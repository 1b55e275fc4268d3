package net.minecraft;

import java.util.List;

/** Stand-in: the game's shape, boxes of six numbers within the block. */
public record class_265(List<double[]> boxes) {
    public boolean method_1110() { return boxes.isEmpty(); }
    public void method_1089(Boxes consumer) { boxes.forEach(b -> consumer.accept(b[0], b[1], b[2], b[3], b[4], b[5])); }

    public interface Boxes { void accept(double minX, double minY, double minZ, double maxX, double maxY, double maxZ); }
}
