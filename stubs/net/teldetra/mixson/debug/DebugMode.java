package net.teldetra.mixson.debug;

// Stand-in for Mixson's debug modes.
public enum DebugMode { EXPORT }
