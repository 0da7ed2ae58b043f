/*
 * Empty final class, separate from the ResultCallback interface used by ResultCallbacks.
 */
package common.internal;

public final class ResultCallback {
}
