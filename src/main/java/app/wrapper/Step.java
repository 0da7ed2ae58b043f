/*
 * Deferred lifecycle action with a numeric state code, run against a LifecycleDelegate.
 */
package app.wrapper;

public interface Step {
    public abstract int getStateCode();

    public abstract void perform(com.google.android.gms.dynamic.LifecycleDelegate lifecycle);
}
