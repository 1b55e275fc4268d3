package net.minecraft.server;

/** Stand-in: the game's server, which the client session never starts. */
public class MinecraftServer {
    protected void method_3735() {
    }
}
