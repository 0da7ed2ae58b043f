/*
 * Ties task listeners to an activity's lifecycle. getOrCreate finds or attaches one callback on
 * the activity's lifecycle fragment, runners register through addListener, and onStop cancels
 * every runner still alive and empties the list. Runners are held weakly, so registering a runner
 * does not keep it alive.
 */
package app.tasks;

import android.app.Activity;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Drops the listeners bound to an activity when that activity stops.
 */
final class ActivityCallbackFragment extends LifecycleCallback {

    private final List<WeakReference<ListenerRunner<?>>> runners = new ArrayList<>();

    private ActivityCallbackFragment(final LifecycleFragment fragment) {
        super(fragment);
        fragment.addCallback("TaskOnStopCallback", this);
    }

    static ActivityCallbackFragment getOrCreate(@NonNull final Activity activity) {
        final LifecycleFragment fragment = getFragment(activity);
        final ActivityCallbackFragment callback = fragment.getCallbackOrNull("TaskOnStopCallback", ActivityCallbackFragment.class);
        // The constructor registers under the same tag the lookup uses, so later calls for the
        // same activity get this instance back.
        return callback != null ? callback : new ActivityCallbackFragment(fragment);
    }

    final <T> void addListener(final ListenerRunner<T> runner) {
        synchronized (runners) {
            runners.add(new WeakReference<>(runner));
        }
    }

    @Override
    public final void onStop() {
        synchronized (runners) {
            for (final WeakReference<ListenerRunner<?>> ref : runners) {
                final ListenerRunner<?> runner = ref.get();
                if (runner != null) {
                    runner.cancel();
                }
            }
            // After the list is cleared, runners added later are canceled only on the next stop.
            runners.clear();
        }
    }
}
