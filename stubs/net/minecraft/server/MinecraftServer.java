package net.minecraft.server;

/** Stand-in: the game's server, which the client never starts. */
public class MinecraftServer {
	void method_3735() {}
}
