/*
 * Client entry point: loads saved settings, registers the M key that toggles ModConfig.enabled,
 * and at the end of every client tick handles key presses and expires old circles through
 * JumpCircles.tick.
 */
package mod.jumpi.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class JumpiClient implements ClientModInitializer {
    private static final class_304.class_11900 CATEGORY = new class_304.class_11900(
            class_2960.method_60655("jumpi", "category"));

    private static final class_304 TOGGLE_ENABLED = new class_304(
            "key.jumpi.toggle_enabled",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_M,
            CATEGORY
    );

    @Override
    public void onInitializeClient() {
        // Loads the settings before the tick handler is registered, so that handler starts from
        // the saved values.
        ModConfig.load();
        KeyBindingHelper.registerKeyBinding(TOGGLE_ENABLED);

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Uses a loop rather than a single check so every queued press flips the flag; two
            // presses in one tick cancel out.
            while (TOGGLE_ENABLED.method_1436()) {
                ModConfig.enabled = !ModConfig.enabled;
            }
            JumpCircles.tick();
        });
    }
}
