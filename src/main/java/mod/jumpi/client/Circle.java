/*
 * Holds one circle's centre and its spawn time in epoch milliseconds.
 */
package mod.jumpi.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;

@Environment(EnvType.CLIENT)
public record Circle(class_243 position, long spawnTime) {
}
