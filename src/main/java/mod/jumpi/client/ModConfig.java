/*
 * Holds the settings as mutable static fields, read directly by the renderer, the tick handler and
 * the settings screen, and persisted to jumpi.properties in Fabric's config directory. save writes
 * four of them as strings and load reads them back. enabled is never written, so it starts as true
 * on each launch.
 */
package mod.jumpi.client;

import java.awt.Color;
import java.io.*;
import java.nio.file.*;
import java.util.*;

import mod.jumpi.Jumpi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class ModConfig {
    public static boolean enabled = true;
    public static boolean renderThroughBlocks = true;
    public static int durationMs = 1000;
    public static float maxRadius = 5f;
    public static Color circleColor = new Color(0x3366FF);

    public static void save() {
        Properties properties = new Properties();
        // The colour is stored as the signed int from getRGB, alpha included; the default 0x3366FF
        // is saved as -13408513.
        properties.putAll(Map.of("renderThroughBlocks", "" + renderThroughBlocks, "durationMs", "" + durationMs,
                "maxRadius", "" + maxRadius, "circleColor", "" + circleColor.getRGB()));
        // Failures are only logged, and the values in memory stay in effect.
        try (Writer writer = Files.newBufferedWriter(file())) {
            properties.store(writer, null);
        } catch (IOException e) {
            Jumpi.LOGGER.error("Could not save the settings", e);
        }
    }

    /**
     * A missing file or key leaves the initial value.
     */
    public static void load() {
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(file())) {
            properties.load(reader);
            // Boolean.parseBoolean reads any text other than true, in any case, as false rather
            // than failing.
            renderThroughBlocks = Boolean.parseBoolean(properties.getProperty("renderThroughBlocks", "" + renderThroughBlocks));
            durationMs = Integer.parseInt(properties.getProperty("durationMs", "" + durationMs));
            maxRadius = Float.parseFloat(properties.getProperty("maxRadius", "" + maxRadius));
            // new Color(int) ignores the stored alpha byte. A malformed number stops loading at
            // its key, and fields assigned before it keep their new values.
            circleColor = new Color(Integer.parseInt(properties.getProperty("circleColor", "" + circleColor.getRGB())));
        } catch (NoSuchFileException e) {
            // Nothing saved yet.
        } catch (IOException | NumberFormatException e) {
            Jumpi.LOGGER.error("Could not read the settings", e);
        }
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("jumpi.properties");
    }
}
