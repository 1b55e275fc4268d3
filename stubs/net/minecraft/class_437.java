package net.minecraft;

/** Stand-in: the game's screen. */
public class class_437 {}
