/*
 * Injects at the head of class_1309.method_6043 and, only when the instance is the very object
 * held in field_1724 of class_310.method_1551(), passes its method_73189 position to
 * JumpCircles.addCircle; other instances jump unchanged.
 */
package mod.jumpi.client.mixin;

import mod.jumpi.client.JumpCircles;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1309.class)
public class LivingEntityMixin {
    /**
     * Only the local player's jump leaves a circle.
     */
    @Inject(method = "method_6043", at = @At("HEAD"))
    private void onJump(CallbackInfo ci) {
        if ((Object) this == class_310.method_1551().field_1724) {
            // The position is read before the original method body runs.
            JumpCircles.addCircle(((class_1297) (Object) this).method_73189());
        }
    }
}
