/*
 * wrap finds the callback registered under TAG on the activity's lifecycle fragment, or creates
 * and registers one, so repeated calls share a holder. runOn queues work that onStop then runs.
 */
package app.apiclient;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lifecycle callback of one activity that runs each handed runnable once, when the activity stops.
 */
public final class ActivityHolder extends LifecycleCallback {
    private static final String TAG = "ActivityRunner";
    private final List<Runnable> runnables = new ArrayList<>();

    private ActivityHolder(LifecycleFragment fragment) {
        super(fragment);
        fragment.addCallback(TAG, this);
    }

    public static ActivityHolder wrap(Activity activity) {
        LifecycleFragment fragment = getFragment(activity);
        // Locking on the fragment keeps two threads from each creating and registering a holder.
        synchronized (fragment) {
            ActivityHolder holder = fragment.getCallbackOrNull(TAG, ActivityHolder.class);
            return holder != null ? holder : new ActivityHolder(fragment);
        }
    }

    public static void runOn(ActivityHolder holder, Runnable runnable) {
        synchronized (holder) {
            holder.runnables.add(runnable);
        }
    }

    @Override
    public void onStop() {
        List<Runnable> pending;
        synchronized (this) {
            // The queue is copied and cleared under the lock and run outside it, so a runnable may
            // call runOn without deadlock, and what it adds waits for the next stop. If one
            // runnable throws, the rest are dropped.
            pending = new ArrayList<>(runnables);
            runnables.clear();
        }
        for (Runnable runnable : pending) {
            runnable.run();
        }
    }
}
