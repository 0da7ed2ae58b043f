/*
 * Runs an OnCanceledListener on the given executor, only for a canceled task. cancel clears the
 * listener, so any call not yet made is dropped.
 */
package app.tasks;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Tells its canceled listener when the task was canceled.
 */
final class CanceledListenerRunner<TResult> implements ListenerRunner<TResult> {

    private final Object lock = new Object();
    private final Executor executor;
    private OnCanceledListener listener;

    CanceledListenerRunner(final Executor executor, final OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull final Task<TResult> task) {
        if (!task.isCanceled()) {
            return;
        }
        // Checked before posting, so a cleared runner does not schedule empty work.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(() -> {
            // Checked again on the executor because cancel may run between posting and this point.
            // The listener runs while the lock is held, so cancel waits for it to finish.
            synchronized (lock) {
                if (listener != null) {
                    listener.onCanceled();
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
