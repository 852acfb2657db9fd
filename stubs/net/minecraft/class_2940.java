package net.minecraft;

// Stand-in for Minecraft's TrackedData.
public class class_2940<T> {}
