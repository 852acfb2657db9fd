package net.minecraft;

// Stand-in for Minecraft's TridentEntityRenderState.
public class class_10073 {}
