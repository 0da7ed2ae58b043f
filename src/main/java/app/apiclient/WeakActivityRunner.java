/*
 * Runs runnables through an ActivityHolder reached by a weak reference, so this runner does not
 * keep the holder alive; after it is collected, every call fails.
 */
package app.apiclient;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;

/**
 * An {@link ActivityRunner} that weakly holds a reference to an
 * {@link ActivityHolder}.
 */
public final class WeakActivityRunner extends ActivityRunner {
    /**
     * Weak so that the holder can be garbage collected while this runner still exists.
     */
    public final WeakReference<ActivityHolder> activityRef;

    @VisibleForTesting(otherwise = 2)
    public WeakActivityRunner(ActivityHolder activityHolder) {
        this.activityRef = new WeakReference<>(activityHolder);
    }

    @NonNull
    @Override
    public final ActivityRunner runOnActivity(@NonNull Runnable runnable) {
        ActivityHolder target = this.activityRef.get();
        // Null means the holder was collected, which triggers the IllegalStateException that
        // ActivityRunner documents.
        if (target == null) {
            throw new IllegalStateException("The target activity has already been GC'd");
        }
        ActivityHolder.runOn(target, runnable);
        // Returning this lets callers chain further runnables.
        return this;
    }
}
