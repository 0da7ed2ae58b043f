/*
 * Runs an OnFailureListener on its executor when the task ended neither successfully nor canceled.
 * cancel clears the listener, so pending calls are dropped.
 */
package app.tasks;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Hands the exception of a failed (not canceled) task to its failure listener.
 */
final class FailureListenerRunner<TResult> implements ListenerRunner<TResult> {

    private final Object lock = new Object();
    private final Executor executor;
    private OnFailureListener listener;

    FailureListenerRunner(final Executor executor, final OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull final Task<TResult> task) {
        // A canceled task counts as neither success nor failure here, so the listener sees only
        // tasks that failed.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(() -> {
            synchronized (lock) {
                if (listener != null) {
                    // Rechecked under the lock on the executor in case cancel ran after posting.
                    // cancel blocks while the listener runs.
                    listener.onFailure(task.getException());
                }
            }
        });
    }

    @Override
    public final void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
