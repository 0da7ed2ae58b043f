/*
 * Single-method callback interface, invoked with no arguments and no result.
 */
package app.callbacks;

public interface ActionCallback {
    void onAction();
}
