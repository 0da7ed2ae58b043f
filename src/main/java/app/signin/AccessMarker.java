/*
 * Empty final class with no members; AccountResultConverter has a constructor that accepts one.
 */
package app.signin;

public final class AccessMarker {
}
