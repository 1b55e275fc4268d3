package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

/** Stand-in: Fabric API's event, a list of listeners. */
public class Event<T> extends ArrayList<T> {
	public void register(T listener) { add(listener); }
}
