package app.util;

/** Marker annotation. */
public @interface KeepName {}
