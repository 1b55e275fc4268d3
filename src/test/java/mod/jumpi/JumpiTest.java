package mod.jumpi;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import mod.jumpi.client.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JumpiTest {
    /** Runs a session through the launcher in a JVM of its own, as Mixin starts once per JVM. */
    static String session(Path dir, String input) throws Exception {
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.api.FabricLoader").directory(dir.toFile()).redirectErrorStream(true).start();
        try (var in = p.getOutputStream()) {
            in.write(input.getBytes());
        }
        return new String(p.getInputStream().readAllBytes());
    }

    @Test
    void playersJumpDrawsUntilExpiryWhileEnabled(@TempDir Path dir) throws Exception {
        String out = session(dir, """
                block 0 0 0 solid
                block 1 0 0 0 0 0 1 0.5 1
                jump 0.5 1 0.5 mob
                frame
                jump 0.5 1 0.5
                key M
                key M
                wait 300
                tick
                frame
                key M
                tick
                frame
                key M
                tick
                menu
                set Render Through Blocks=false
                save
                jump 0.5 1 0.5
                wait 300
                frame
                wait 1100
                tick
                frame
                """);
        String[] frames = out.split("frame: ");
        assertTrue(out.contains("Hello Fabric world!") && frames[1].startsWith("0 boxes") && frames[3].startsWith("0 boxes"), out);
        assertTrue(frames[2].contains("[minX=0.0, minY=0.0, minZ=0.0, maxX=1.0, maxY=1.0, maxZ=1.0] stroke") && frames[2].contains("through"), out);
        assertTrue(frames[4].contains("maxY=0.5") && !frames[4].contains("through") && frames[5].startsWith("0 boxes"), out);
    }

    @Test
    void savedSettingsAreReadBackAtTheNextStart(@TempDir Path dir) throws Exception {
        String set = "set Render Through Blocks=false\nset Duration (ms)=2500\nset Max Radius=7.5\nset Circle Color=#FF0000\nsave\n";
        assertTrue(session(dir, "menu\n" + set).contains("Settings\n  Render Through Blocks = true\n  Duration (ms) = 1000\n  Max Radius = 5.0\n  Circle Color = #3366FF"));
        assertTrue(session(dir, "menu\n").contains("= false\n  Duration (ms) = 2500\n  Max Radius = 7.5\n  Circle Color = #FF0000"));
    }

    @Test
    void drawsEachBlockInTheSphereByItsOutlineInTheFadingColour() throws Exception {
        class_638 world = class_310.method_1551().field_1687 = new class_638();
        // Solid with an empty outline, so a box drawn for it comes from its being solid.
        class_2680 solid = new class_2680(false, true, new class_265(List.of()));
        for (int k = 1; k <= 20; k++) {
            world.blocks.put(List.of(k, 0, 0), solid);
            world.blocks.put(List.of(k, k, k), solid);
        }
        world.blocks.put(List.of(100, 0, 0), new class_2680(false, false, new class_265(List.of(new double[] {0, 0, 0, 1, 0.5, 1}, new double[] {0, 0.5, 0, 0.5, 1, 0.5}))));
        world.blocks.put(List.of(101, 0, 0), new class_2680(false, false, new class_265(List.of())));
        ModConfig.durationMs = 4000;
        ModConfig.maxRadius = 20;
        JumpCircles.addCircle(new class_243(0.5, 0.5, 0.5));
        JumpCircles.addCircle(new class_243(100.5, 0.5, 0.5));
        Thread.sleep(500);
        JumpCircles.render();
        List<class_238> boxes = class_12180.collected.stream().map(g -> g.box).toList();
        assertEquals(List.of(new class_238(100, 0, 0, 101, 0.5, 1), new class_238(100, 0.5, 0, 100.5, 1, 0.5)), boxes.subList(boxes.size() - 2, boxes.size()));
        // Within the cube scanned, the diagonal would reach as far as the axis but for the sphere.
        List<class_238> near = boxes.stream().filter(b -> b.minX() < 100).toList();
        assertTrue(near.contains(new class_238(1, 0, 0, 2, 1, 1)) && near.stream().filter(b -> b.minY() == 0).count() > near.stream().filter(b -> b.minY() > 0).count(), "" + near);
        class_12179 young = class_12180.collected.get(0).style;
        assertTrue((young.stroke() & 0xFFFFFF) == 0x3366FF && (young.fill() & 0xFFFFFF) == 0x3366FF && young.fill() >>> 24 == (young.stroke() >>> 24) / 3);
        Thread.sleep(1000);
        class_12180.collected.clear();
        JumpCircles.render();
        class_12179 older = class_12180.collected.get(0).style;
        assertTrue(older.stroke() >>> 24 < young.stroke() >>> 24 && older.fill() >>> 24 < young.fill() >>> 24);
    }
}
