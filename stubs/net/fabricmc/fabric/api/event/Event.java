package net.fabricmc.fabric.api.event;

import java.util.*;

/** Stand-in: Fabric API's event, its listeners in order. */
public class Event<T> {
    public final List<T> listeners = new ArrayList<>();

    public void register(T listener) { listeners.add(listener); }
}
