/*
 * Keeps a list of expanding circles and draws each one as highlighted blocks inside a growing
 * sphere. addCircle appends a circle stamped with the current time, tick drops circles older than
 * durationMs, and render turns each remaining circle's age into a radius and a fading colour.
 * renderAt then walks the blocks within that radius, and drawBox emits one stroked and filled box
 * per block or per outline box.
 */
package mod.jumpi.client;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_12178;
import net.minecraft.class_12179;
import net.minecraft.class_12180;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_638;

@Environment(EnvType.CLIENT)
public class JumpCircles {
    private static final List<Circle> circles = new ArrayList<>();

    public static void addCircle(class_243 pos) {
        circles.add(new Circle(pos, System.currentTimeMillis()));
    }

    public static void tick() {
        long now = System.currentTimeMillis();
        // The test is strictly greater, so a circle aged exactly durationMs survives this tick;
        // render then gives it progress 1 and alpha 0 and skips it.
        circles.removeIf(c -> now - c.spawnTime() > ModConfig.durationMs);
    }

    public static void render() {
        // The enabled flag only hides drawing; tick still expires circles, so hidden circles are
        // gone once durationMs has passed.
        if (circles.isEmpty() || !ModConfig.enabled) return;

        long now = System.currentTimeMillis();

        // The colour ints are recomputed only when alpha or colour differ from the previous
        // circle; cachedAlpha starts at -1, which alpha can never equal, so the first drawn circle
        // always computes them.
        int cachedStroke = 0, cachedFill = 0;
        float cachedAlpha = -1f;
        int cachedRgb = 0;

        for (var circle : circles) {
            long elapsed = now - circle.spawnTime();
            // Progress is age as a fraction of durationMs, capped at 1; for example 250 ms into a
            // 1000 ms duration gives 0.25.
            float progress = Math.min(1f, (float) elapsed / ModConfig.durationMs);
            // An age of zero, or a negative one if the clock stepped back, draws nothing.
            if (progress <= 0) continue;

            double radius = ModConfig.maxRadius * progress;
            // Radius grows linearly while alpha fades quadratically: at progress 0.25 with
            // maxRadius 5, radius is 1.25 and alpha is 1 - 0.0625 = 0.9375.
            float alpha = (float) (1.0 - progress * progress);
            // Skips the last half percent or so of the lifetime, from progress about 0.995, where
            // alpha drops below 0.01.
            if (alpha <= 0.01f) continue;

            int rgb = ModConfig.circleColor.getRGB() & 0xFFFFFF;
            if (alpha != cachedAlpha || rgb != cachedRgb) {
                // Alpha 0.9375 gives ai 239 (truncated from 239.06), so the stroke alpha is 239
                // and the fill alpha is 79, a third of it.
                int ai = (int) (alpha * 255);
                cachedStroke = (ai << 24) | rgb;
                cachedFill = ((ai / 3) << 24) | rgb;
                cachedAlpha = alpha;
                cachedRgb = rgb;
            }

            renderAt(circle.position(), radius, cachedStroke, cachedFill);
        }
    }

    /**
     * Visits every position in a cube of side 2 * ceil(radius) + 1 around the block containing
     * center, and draws only the blocks whose centres lie within radius. Returns at once while
     * field_1687 is null.
     */
    private static void renderAt(class_243 center, double radius, int strokeColor, int fillColor) {
        class_638 world = class_310.method_1551().field_1687;
        if (world == null) return;

        // A radius of 1.25 gives blockRadius 2, a 5 by 5 by 5 cube of 125 positions, which the
        // sphere test below trims.
        int blockRadius = (int) Math.ceil(radius);
        class_2338 centerPos = class_2338.method_49638(center);
        double radiusSq = radius * radius;
        // A single mutable position is reused for every cell; the lambda below reads it, so its
        // boxes must be built before the loop moves it on.
        class_2338.class_2339 mutable = new class_2338.class_2339();

        for (int x = -blockRadius; x <= blockRadius; x++) {
            for (int y = -blockRadius; y <= blockRadius; y++) {
                for (int z = -blockRadius; z <= blockRadius; z++) {
                    mutable.method_10103(centerPos.method_10263() + x, centerPos.method_10264() + y, centerPos.method_10260() + z);

                    // The 0.5 offsets measure from each block's centre, and comparing squared
                    // distances avoids a square root.
                    double dx = mutable.method_10263() + 0.5 - center.field_1352;
                    double dy = mutable.method_10264() + 0.5 - center.field_1351;
                    double dz = mutable.method_10260() + 0.5 - center.field_1350;
                    if (dx * dx + dy * dy + dz * dz > radiusSq) continue;

                    class_2680 state = world.method_8320(mutable);
                    if (state.method_26215()) continue;

                    // Draws one box covering the whole position when method_51367 holds; otherwise
                    // each outline box is shifted from block-local to world coordinates by adding
                    // the block's position.
                    if (state.method_51367()) {
                        drawBox(new class_238(mutable), strokeColor, fillColor);
                    } else {
                        // Highlight each box of the block's outline shape separately
                        class_265 shape = state.method_26220(world, mutable);
                        if (shape.method_1110()) continue;
                        shape.method_1089((minX, minY, minZ, maxX, maxY, maxZ) -> {
                            class_238 aabb = new class_238(
                                    mutable.method_10263() + minX, mutable.method_10264() + minY, mutable.method_10260() + minZ,
                                    mutable.method_10263() + maxX, mutable.method_10264() + maxY, mutable.method_10260() + maxZ
                            );
                            drawBox(aabb, strokeColor, fillColor);
                        });
                    }
                }
            }
        }
    }

    /**
     * Emits the box with the stroke colour, 1.0F and the fill colour, and calls method_75533 on
     * the result only when renderThroughBlocks is on.
     */
    private static void drawBox(class_238 box, int strokeColor, int fillColor) {
        class_12178 gizmo = class_12180.method_75541(box, class_12179.method_75537(strokeColor, 1.0F, fillColor));
        if (ModConfig.renderThroughBlocks) gizmo.method_75533();
    }
}
