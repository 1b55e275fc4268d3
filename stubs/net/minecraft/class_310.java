package net.minecraft;

import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import java.util.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;

/** Stand-in: the game's client; main plays it from standard input (README.md). */
public class class_310 {
	static final class_310 INSTANCE = new class_310();
	/**
	 * World and player exist from the start here, whereas the game leaves both null until a world
	 * is joined.
	 */
	public class_638 field_1687 = new class_638();
	public class_746 field_1724 = new class_746();

	public static class_310 method_1551() { return INSTANCE; }

	public static void main(String[] args) throws Exception {
		YetAnotherConfigLib screen = null;
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
			String line = in.nextLine(), w[] = line.split(" ");
			try {
				switch (w[0]) {
					case "block" -> INSTANCE.field_1687.blocks.put(List.of(Integer.valueOf(w[1]), Integer.valueOf(w[2]), Integer.valueOf(w[3])), block(w));
					case "jump" -> {
						class_1309 jumper = w.length > 4 && w[4].equals("mob") ? new class_1309() : INSTANCE.field_1724;
						jumper.position = new class_243(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
						jumper.method_6043();
					}
					case "wait" -> Thread.sleep(Long.parseLong(w[1]));
					// Ticks only when scripted, where the game ticks on its own about twenty times
					// a second.
					case "tick" -> ClientTickEvents.END_CLIENT_TICK.forEach(l -> l.onEndTick(INSTANCE));
					case "frame" -> new class_761().method_22710();
					case "key" -> class_304.press(w[1].charAt(0));
					case "menu" -> System.out.println(screen = (YetAnotherConfigLib) FabricLoader.getInstance()
							.getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(new class_437()));
					case "set" -> screen.set(line.substring(4, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
					case "save" -> screen.save();
					default -> throw new IllegalArgumentException();
				}
			} catch (RuntimeException e) {
				System.out.println("can't read: " + line);
			}
		}
	}

	static class_2680 block(String[] w) {
		if (w.length > 4 && w[4].equals("air")) return class_2680.AIR;
		boolean solid = w.length > 4 && w[4].equals("solid");
		double[] boxes = solid ? new double[] {0, 0, 0, 1, 1, 1} : Arrays.stream(w, 4, w.length).mapToDouble(Double::parseDouble).toArray();
		if (boxes.length % 6 != 0) throw new IllegalArgumentException();
		return new class_2680(false, solid, new class_265(boxes));
	}
}
