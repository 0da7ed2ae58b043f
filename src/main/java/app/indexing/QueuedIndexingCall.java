/*
 * One entry in a SerialTaskQueue, holding a request and the task source its caller waits on. start
 * requires the queue's shared state to be 0, sets it to 1 under the pendingCalls lock, and runs
 * the write through the queue's GoogleApi. When the write completes, a listener on the queue's
 * executor removes this call if it is still the head, resets the state to 0 and starts the next
 * call.
 */
package app.indexing;

import com.google.firebase.appindexing.internal.zzz;

import com.google.android.gms.common.internal.Preconditions;
import androidx.annotation.VisibleForTesting;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

@VisibleForTesting
public final class QueuedIndexingCall
{
    public final zzz request;

    public final TaskCompletionSource<Void> taskSource;

    public final SerialTaskQueue taskQueue;

    public QueuedIndexingCall(SerialTaskQueue queue, zzz request)
    {
        taskQueue = queue;
        taskSource = new TaskCompletionSource<Void>();
        this.request = request;
    }

    public final Task<Void> getTask()
    {
        return taskSource.getTask();
    }

    public final void start()
    {
        synchronized (SerialTaskQueue.getPendingCalls(taskQueue)) {
            // Throws IllegalStateException if the queue is already marked busy, so a second start
            // during a write fails.
            Preconditions.checkState(SerialTaskQueue.getState(taskQueue) == 0);
            SerialTaskQueue.setState(taskQueue, 1);
        }
        SerialTaskQueue.getApi(taskQueue).doWrite(new IndexingCallbackWrapper(this, null)).addOnCompleteListener(taskQueue, e -> {
            QueuedIndexingCall next;
            synchronized (SerialTaskQueue.getPendingCalls(taskQueue)) {
                // Only the head is removed, so a completion for a call that is no longer at the
                // head changes neither the queue nor the state.
                if (SerialTaskQueue.getPendingCalls(taskQueue).peek() == this) {
                    SerialTaskQueue.getPendingCalls(taskQueue).remove();
                    SerialTaskQueue.setState(taskQueue, 0);
                    next = (QueuedIndexingCall) SerialTaskQueue.getPendingCalls(taskQueue).peek();
                } else {
                    next = null;
                }
            }
            // A failed write fails this call's task. A successful write leaves the task for the
            // status callback to settle.
            if (!e.isSuccessful()) {
                taskSource.trySetException(e.getException());
            }
            if (next != null) {
                next.start();
            }
        });
    }

    public static TaskCompletionSource getTaskSource(QueuedIndexingCall call){
        return call.taskSource;
    }

    public static zzz getRequest(QueuedIndexingCall call){
        return call.request;
    }

}
