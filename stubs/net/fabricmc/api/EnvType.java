package net.fabricmc.api;

/** Stand-in: the loader's sides. */
public enum EnvType { CLIENT }
