/*
 * Empty final class with no members; NullImpl accepts it as a constructor argument.
 */
package app.platform;

public final class EmptyHolder {}
