/*
 * Stateless Marker implementation with no members and no behaviour.
 */
package app.auth.internal;

public final class EmptyApiCallbacks implements Marker {
}
