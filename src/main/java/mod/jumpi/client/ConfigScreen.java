/*
 * Builds the YetAnotherConfigLib settings screen, whose four options read and write ModConfig's
 * static fields directly. Each binding gives a default, a getter and a setter, so edits land in
 * the live fields that JumpCircles reads. Saving calls ModConfig.save to persist them. The enabled
 * flag is not offered here; JumpiClient toggles it with a key.
 */
package mod.jumpi.client;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.ColorControllerBuilder;
import dev.isxander.yacl3.api.controller.FloatSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.IntegerSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import java.awt.Color;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ConfigScreen {
    /**
     * Builds a new screen on each call and passes parent on to generateScreen as the screen to go
     * back to.
     */
    public static class_437 create(class_437 parent) {
        return YetAnotherConfigLib.createBuilder()
                .title(class_2561.method_43470("Jumpi Settings"))
                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43470("General"))
                        .option(Option.<Boolean>createBuilder()
                                .name(class_2561.method_43470("Render Through Blocks"))
                                .description(OptionDescription.of(class_2561.method_43470(
                                        "When enabled, circles render through solid blocks (disables depth test).")))
                                .binding(true, () -> ModConfig.renderThroughBlocks, v -> ModConfig.renderThroughBlocks = v)
                                .controller(TickBoxControllerBuilder::create)
                                .build())
                        .option(Option.<Integer>createBuilder()
                                .name(class_2561.method_43470("Duration (ms)"))
                                .description(OptionDescription.of(class_2561.method_43470("How long each circle lasts in milliseconds.")))
                                .binding(1000, () -> ModConfig.durationMs, v -> ModConfig.durationMs = v)
                                .controller(opt -> IntegerSliderControllerBuilder.create(opt)
                                        .range(200, 5000)
                                        .step(100))
                                .build())
                        .option(Option.<Float>createBuilder()
                                .name(class_2561.method_43470("Max Radius"))
                                .description(OptionDescription.of(class_2561.method_43470("Maximum circle radius in blocks.")))
                                .binding(5f, () -> ModConfig.maxRadius, v -> ModConfig.maxRadius = v)
                                .controller(opt -> FloatSliderControllerBuilder.create(opt)
                                        .range(1f, 20f)
                                        .step(0.5f))
                                .build())
                        .option(Option.<Color>createBuilder()
                                .name(class_2561.method_43470("Circle Color"))
                                .description(OptionDescription.of(class_2561.method_43470("Color of the rendered circles.")))
                                .binding(new Color(0x3366FF), () -> ModConfig.circleColor, v -> ModConfig.circleColor = v)
                                .controller(ColorControllerBuilder::create)
                                .build())
                        .build())
                .save(ModConfig::save)
                .build()
                .generateScreen(parent);
    }
}
