package mod.jumpi.client;

import java.awt.Color;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Initial values must match the defaults given in ConfigScreen's bindings.
 */
@Environment(EnvType.CLIENT)
public class ModConfig {
    public static boolean enabled = true;
    public static boolean renderThroughBlocks = true;
    public static int durationMs = 1000;
    public static float maxRadius = 5f;
    public static Color circleColor = new Color(0x3366FF);

    public static void save() {
    }
}
