/*
 * Declares an empty final class with no fields or methods.
 */
package packageinfo;

public final class Placeholder {}
