/*
 * postCompletion drains runners in the order they were added, and runs them outside the lock, so a
 * runner may call enqueue without deadlock.
 */
package app.tasks;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;

/**
 * Listeners of one task in the order they were added; drained once the task is complete.
 */
final class ListenerQueue<TResult> {

    private final Object lock = new Object();
    private ArrayDeque<ListenerRunner<TResult>> queue;
    private boolean flushing;

    public final void enqueue(@NonNull final ListenerRunner<TResult> runner) {
        synchronized (lock) {
            if (queue == null) {
                // Created lazily on the first enqueue; with no queue, postCompletion does nothing.
                queue = new ArrayDeque<>();
            }
            queue.add(runner);
        }
    }

    public final void postCompletion(@NonNull final Task<TResult> task) {
        synchronized (lock) {
            // The flushing flag lets only one drain run at a time. A second call, from another
            // thread or from a runner, returns at once, and the running loop picks up its runners.
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            final ListenerRunner<TResult> runner;
            synchronized (lock) {
                runner = queue.poll();
                if (runner == null) {
                    flushing = false;
                    return;
                }
            }
            runner.onComplete(task);
        }
    }
}
