/*
 * Injects a call to JumpCircles.render into method_22710 of class_761, right after that method's
 * call to class_4503.method_75439 returns, so the circle boxes are emitted at that point on every
 * invocation.
 */
package mod.jumpi.client.mixin;

import mod.jumpi.client.JumpCircles;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_761.class)
public class WorldRenderMixin {
    @Inject(method = "method_22710", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4503;method_75439()V", shift = At.Shift.AFTER))
    private void onEmitGizmos(CallbackInfo ci) {
        JumpCircles.render();
    }
}
