/*
 * Runs an OnCompleteListener on its executor for any outcome of the task: successful, failed or
 * canceled. cancel clears the listener, so later calls do nothing.
 */
package app.tasks;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Hands the finished task to its complete listener on the listener's executor.
 */
final class CompleteListenerRunner<TResult> implements ListenerRunner<TResult> {

    private final Object lock = new Object();
    private final Executor executor;
    private OnCompleteListener<TResult> listener;

    CompleteListenerRunner(final Executor executor, final OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull final Task<TResult> task) {
        synchronized (lock) {
            // A cleared listener means cancel already ran, so nothing is posted.
            if (listener == null) {
                return;
            }
        }
        executor.execute(() -> {
            // Rechecked on the executor because cancel may run after posting. The lock is held
            // during the call, so cancel waits for it.
            synchronized (lock) {
                if (listener != null) {
                    listener.onComplete(task);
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
