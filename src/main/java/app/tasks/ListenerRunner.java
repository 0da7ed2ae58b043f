package app.tasks;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

/**
 * One queued listener of a task: runs once the task completes, or never after cancel.
 */
interface ListenerRunner<TResult> {

    void onComplete(@NonNull Task<TResult> task);

    /**
     * Detaches the listener. The continuation runners throw UnsupportedOperationException instead.
     */
    void cancel();
}
