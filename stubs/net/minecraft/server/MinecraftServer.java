package net.minecraft.server;

/** Stand-in: the game's server. */
public class MinecraftServer {
	void method_3735() {}
}
