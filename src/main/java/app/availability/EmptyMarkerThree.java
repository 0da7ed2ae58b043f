/*
 * Declares an empty final class that holds no fields or methods.
 */
package app.availability;

public final class EmptyMarkerThree {}
