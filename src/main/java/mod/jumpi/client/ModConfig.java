package mod.jumpi.client;

import java.awt.Color;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import mod.jumpi.Jumpi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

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

    /**
     * Writes the four settings that ConfigScreen binds to jumpi.properties in the loader's config
     * folder.
     */
    public static void save() {
        Properties properties = new Properties();
        properties.setProperty("renderThroughBlocks", String.valueOf(renderThroughBlocks));
        properties.setProperty("durationMs", String.valueOf(durationMs));
        properties.setProperty("maxRadius", String.valueOf(maxRadius));
        properties.setProperty("circleColor", String.format("#%06X", circleColor.getRGB() & 0xFFFFFF));
        try (Writer writer = Files.newBufferedWriter(file())) {
            properties.store(writer, null);
        } catch (IOException e) {
            Jumpi.LOGGER.error("Could not save the settings", e);
        }
    }

    /**
     * Reads back what save wrote; a missing file or key leaves the initial value.
     */
    public static void load() {
        if (!Files.exists(file())) return;
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(file())) {
            properties.load(reader);
            String value;
            if ((value = properties.getProperty("renderThroughBlocks")) != null) renderThroughBlocks = Boolean.parseBoolean(value);
            if ((value = properties.getProperty("durationMs")) != null) durationMs = Integer.parseInt(value);
            if ((value = properties.getProperty("maxRadius")) != null) maxRadius = Float.parseFloat(value);
            if ((value = properties.getProperty("circleColor")) != null) circleColor = Color.decode(value);
        } catch (IOException | NumberFormatException e) {
            Jumpi.LOGGER.error("Could not read the settings", e);
        }
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("jumpi.properties");
    }
}
