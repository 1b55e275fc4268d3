package dev.isxander.yacl3.api;

import java.util.*;
import net.minecraft.*;

/** Stand-in: YACL's config, its builder and its screen. */
public class YetAnotherConfigLib extends class_437 {
	String title;
	final List<Option<?>> options = new ArrayList<>();
	Runnable saveFunction;

	public static YetAnotherConfigLib createBuilder() { return new YetAnotherConfigLib(); }
	public YetAnotherConfigLib title(class_2561 title) { this.title = title.string(); return this; }
	public YetAnotherConfigLib category(ConfigCategory category) { options.addAll(category); return this; }
	public YetAnotherConfigLib save(Runnable saveFunction) { this.saveFunction = saveFunction; return this; }
	public YetAnotherConfigLib build() { return this; }
	/**
	 * Ignores parent and returns itself; YACL builds a new screen that goes back to parent.
	 */
	public class_437 generateScreen(class_437 parent) { return this; }
	public void set(String name, String value) { options.stream().filter(o -> o.name.string().equals(name)).findAny().orElseThrow().set(value); }

	public void save() {
		options.forEach(Option::applyValue);
		saveFunction.run();
	}

	public String toString() {
		String text = title;
		for (Option<?> option : options) text += "\n  " + option;
		return text;
	}
}
