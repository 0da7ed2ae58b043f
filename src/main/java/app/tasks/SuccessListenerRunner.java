/*
 * Runs an OnSuccessListener with the task's result on its executor, only for a successful task.
 * cancel clears the listener, so a call not yet made is dropped.
 */
package app.tasks;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Hands the result of a successful task to its success listener.
 */
final class SuccessListenerRunner<TResult> implements ListenerRunner<TResult> {

    private final Object lock = new Object();
    private final Executor executor;
    private OnSuccessListener<? super TResult> listener;

    SuccessListenerRunner(final Executor executor, final OnSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull final Task<TResult> task) {
        if (!task.isSuccessful()) {
            return;
        }
        synchronized (lock) {
            // Skips posting when cancel already ran.
            if (listener == null) {
                return;
            }
        }
        executor.execute(() -> {
            synchronized (lock) {
                if (listener != null) {
                    // Rechecked on the executor in case cancel came after posting. The result is
                    // read only at this point, and the lock is held during the call.
                    listener.onSuccess(task.getResult());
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
