/*
 * Callback base whose constraint add and remove hooks do nothing unless overridden.
 */
package app.listener;

public abstract class ConstraintListener {
    public void onConstraintAdded(int stateId, int constraintId) {
    }

    public void onConstraintRemoved(int stateId, int constraintId) {
    }
}
