package mod.jumpi;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.regex.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JumpiTest {
    /** The launcher in a JVM of its own, as Mixin starts once per JVM. */
    static String session(Path dir, String input) throws Exception {
        Process p = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.api.FabricLoader")
                .directory(dir.toFile()).redirectErrorStream(true).start();
        p.getOutputStream().write(input.getBytes());
        p.getOutputStream().close();
        return new String(p.getInputStream().readAllBytes());
    }

    static long count(String text, String regex) { return Pattern.compile(regex).matcher(text).results().count(); }

    static int[] alphas(String frame) {
        Matcher m = Pattern.compile("stroke (..)3366FF fill (..)3366FF").matcher(frame);
        assertTrue(m.find(), frame);
        return new int[] {Integer.parseInt(m.group(1), 16), Integer.parseInt(m.group(2), 16)};
    }

    @Test
    void jumpsDrawTheBlocksInTheirSphereAsSetUntilExpiry(@TempDir Path dir) throws Exception {
        String out = session(dir, "menu\nset Duration (ms)=2500\nset Max Radius=20\nsave\n"
                + "block 1 0 0 solid\nblock 2 0 0 solid\nblock 3 0 0 solid\nblock 4 0 0 solid\nblock 5 0 0 solid\nblock 6 0 0 solid\n"
                + "block 1 1 1 solid\nblock 2 2 2 solid\nblock 3 3 3 solid\nblock 0 0 -2 0 0 0 1 0.5 1 0 0.5 0 0.5 1 0.5\nblock -1 0 0\n"
                + "jump 0.5 0.5 0.5 mob\nframe\njump 0.5 0.5 0.5\nkey M\nkey M\nwait 300\ntick\nframe\nwait 300\nframe\nkey M\ntick\nframe\n"
                + "key M\ntick\nmenu\nset Render Through Blocks=false\nset Circle Color=#FF0000\nsave\nframe\nwait 2500\ntick\nframe\n");
        String[] frames = out.split("frame: ");
        assertTrue(out.contains("Hello Fabric world!\nJumpi Settings\n  Render Through Blocks = true\n  Duration (ms) = 1000\n  Max Radius = 5.0\n  Circle Color = #3366FF")
                && frames[1].startsWith("0 ") && frames[4].startsWith("0 ") && frames[6].startsWith("0 "), out);
        // A solid block is one box, a shaped one a box for each of its outline; the sphere holds less of the diagonal than of the axis.
        assertTrue(frames[2].contains("[minX=1.0, minY=0.0, minZ=0.0, maxX=2.0, maxY=1.0, maxZ=1.0] stroke") && !frames[2].contains("minX=-1")
                && frames[2].contains("[minX=0.0, minY=0.0, minZ=-2.0, maxX=1.0, maxY=0.5, maxZ=-1.0]")
                && frames[2].contains("[minX=0.0, minY=0.5, minZ=-2.0, maxX=0.5, maxY=1.0, maxZ=-1.5]")
                && count(frames[2], "minX=[1-9].0, minY=0.0") > count(frames[2], "minY=[1-9]") && !frames[2].contains("FF\n"), out);
        int[] young = alphas(frames[2]), older = alphas(frames[3]);
        assertTrue(young[1] == young[0] / 3 && older[0] < young[0] && older[1] < young[1], out);
        assertTrue(frames[5].contains("FF0000 fill") && !frames[5].contains("through"), out);
        assertTrue(session(dir, "menu\n").contains("= false\n  Duration (ms) = 2500\n  Max Radius = 20.0\n  Circle Color = #FF0000"));
    }
}
