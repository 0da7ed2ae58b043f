package app.location;

import android.location.Location;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Continuation that copies a finished task's outcome into a separate TaskCompletionSource, a
 * Location on success or its exception on failure. It returns null, so the continuation's own task
 * carries no value.
 */
public final class LocationTaskFunction implements Continuation {
    public final TaskCompletionSource listener;

    public LocationTaskFunction(TaskCompletionSource listener) {
        this.listener = listener;
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource listener = this.listener;
        if (task.isSuccessful()) {
            listener.trySetResult((Location) task.getResult());
        } else {
            // trySet does nothing if the listener is already complete. checkNotNull makes a failed
            // task with a null exception throw here instead of passing null on.
            listener.trySetException(Preconditions.checkNotNull(task.getException()));
        }
        return null;
    }
}
