package net.minecraft;

/** Stand-in: the game's local player. */
public class class_746 extends class_1309 {}
