/*
 * Feeds a scripted session to the launcher in a fresh JVM and checks its printed frames: a mob's
 * jump draws nothing, the player's jump draws its nearby block shapes with fill a third as opaque
 * as stroke, a later frame reaches farther with fainter stroke, and saved colour, depth and
 * duration settings take effect and carry into a second session.
 */
package mod.jumpi;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JumpiTest {
	/** The launcher in its own JVM, as Mixin starts once per JVM. */
	static String session(Path dir, String input) throws Exception {
		// The relative config folder lands in dir, so settings saved in one session are read by
		// the next session started in the same dir.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.api.FabricLoader")
				.directory(dir.toFile()).redirectErrorStream(true).start();
		p.getOutputStream().write(input.getBytes());
		// Closing stdin ends the script, so the client's read loop finishes and readAllBytes can
		// return.
		p.getOutputStream().close();
		return new String(p.getInputStream().readAllBytes());
	}

	/**
	 * Takes the two hex digits after "fill " or "stroke ", the alpha byte of the %08X colour:
	 * "fill 40FF0000" gives 0x40 = 64.
	 */
	static int alpha(String frame, String of) { return Integer.parseInt(frame.split(of + " ")[1].substring(0, 2), 16); }

	@Test
	void jumpsDrawTheirSphereAsSetUntilExpiry(@TempDir Path dir) throws Exception {
		String out = session(dir, "menu\nset Duration (ms)=2500\nsave\nblock 0 0 0 0 0 0 1 0.5 1 0.25 0.5 0 0.75 1 0.5\nblock 3 0 0 solid\n"
				+ "block 3 3 3 solid\njump 0.5 0.5 0.5 mob\nframe\njump 0.5 0.5 0.5\nkey M\nkey M\nwait 300\ntick\nframe\nwait 1200\nframe\n"
				+ "key M\ntick\nframe\nkey M\ntick\nset Render Through Blocks=false\nset Circle Color=#FF0000\nsave\nframe\nwait 1000\ntick\nset Duration (ms)=5000\nsave\nframe\n");
		String[] frames = out.split("frame\n", -1);
		// Frames 1, 4 and 6 must print nothing: after the mob's jump only, after the third press
		// of M, and at least 2500 ms after the player's jump.
		assertTrue(out.contains("Hello Fabric world!\nJumpi Settings\n  Render Through Blocks = true\n  Duration (ms) = 1000\n  Max Radius = 5.0\n  Circle Color = #3366FF")
				&& frames[1].isEmpty() && frames[4].isEmpty() && frames[6].isEmpty(), out);
		// With the default colour ending in FF, no line ending in "FF\n" means every box printed
		// carries " through"; the block at (3, 0, 0) is not yet reached.
		assertTrue(frames[2].contains("maxY=0.5, maxZ=1.0]") && frames[2].contains("[minX=0.25, minY=0.5, minZ=0.0, maxX=0.75, maxY=1.0, maxZ=0.5]")
				&& !frames[2].contains("FF\n") && !frames[2].contains("minX=3") && alpha(frames[2], "fill") == alpha(frames[2], "stroke") / 3, out);
		// Radius 3 to 5: (3, 3, 3) is in the cube scanned, not the sphere.
		assertTrue(frames[3].contains("[minX=3.0, minY=0.0") && !frames[3].contains("minY=3")
				&& alpha(frames[3], "stroke") < alpha(frames[2], "stroke"), out);
		// After red is saved and through-block drawing is switched off, boxes show the new fill
		// and lose the " through" flag.
		assertTrue(frames[5].contains("FF0000 fill") && !frames[5].contains("through"), out);
		// A second session in the same dir reads back the values saved at the end of the first.
		assertTrue(session(dir, "menu\n").contains("= false\n  Duration (ms) = 5000\n  Max Radius = 5.0\n  Circle Color = #FF0000"));
	}
}
