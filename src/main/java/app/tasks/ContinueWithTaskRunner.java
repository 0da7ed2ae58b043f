/*
 * Queued runner for a continuation that returns another task. On the executor it runs the
 * continuation, then listens to the returned task on the background executor. It copies that
 * task's success, failure or cancellation into next. The runner itself is the success, failure and
 * canceled listener, so the three callbacks below receive the returned task's outcome. A canceled
 * input task cancels next without running the continuation. cancel throws, so the runner must
 * never be handed to callers that cancel runners.
 */
package app.tasks;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Runs a continuation that returns a task, and completes the next task as that one ends.
 */
final class ContinueWithTaskRunner<TResult, TContinuationResult> implements ListenerRunner<TResult>,
        OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener {

    private final Executor executor;
    private final Continuation<TResult, Task<TContinuationResult>> continuation;
    private final CompletableTask<TContinuationResult> next;

    ContinueWithTaskRunner(final Executor executor, final Continuation<TResult, Task<TContinuationResult>> continuation,
                           final CompletableTask<TContinuationResult> next) {
        this.executor = executor;
        this.continuation = continuation;
        this.next = next;
    }

    @Override
    public final void onComplete(@NonNull final Task<TResult> task) {
        executor.execute(() -> {
            if (task.isCanceled()) {
                next.trySetCanceled();
                return;
            }
            final Task<TContinuationResult> continuationTask;
            try {
                continuationTask = continuation.then(task);
            } catch (final RuntimeExecutionException e) {
                // A RuntimeExecutionException is unwrapped to its cause when that cause is an
                // Exception, so next fails with the underlying error.
                next.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (final Exception e) {
                next.setException(e);
                return;
            }
            if (continuationTask == null) {
                // A null task fails next with NullPointerException, through the same path as a
                // failed returned task.
                onFailure(new NullPointerException("Continuation returned null"));
                return;
            }
            // Example: the returned task later succeeds with 5; onSuccess runs on the background
            // thread and next gets 5.
            continuationTask.addOnSuccessListener(TaskExecutors.backgroundExecutor, this);
            continuationTask.addOnFailureListener(TaskExecutors.backgroundExecutor, this);
            continuationTask.addOnCanceledListener(TaskExecutors.backgroundExecutor, this);
        });
    }

    @Override
    public final void onSuccess(final TContinuationResult result) {
        next.setResult(result);
    }

    @Override
    public final void onFailure(@NonNull final Exception e) {
        next.setException(e);
    }

    @Override
    public final void onCanceled() {
        next.trySetCanceled();
    }

    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }
}
