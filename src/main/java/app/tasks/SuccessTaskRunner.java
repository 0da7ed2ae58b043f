/*
 * Queued runner for a success continuation. onComplete posts to the executor a
 * SuccessContinuationRunnable built from this runner and the task. The runner is also a success,
 * failure and canceled listener, and each forwards an outcome to next: onSuccess sets the result,
 * onFailure sets the exception and onCanceled tries to cancel. cancel throws
 * UnsupportedOperationException, so callers that cancel runners must never hold this one.
 */
package app.tasks;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Runs a success continuation (see SuccessContinuationRunnable) and completes the next task as
 * the task it returns ends.
 */
final class SuccessTaskRunner<TResult, TContinuationResult> implements ListenerRunner<TResult>,
        OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener {

    private final Executor executor;
    private final SuccessContinuation<TResult, TContinuationResult> continuation;
    private final CompletableTask<TContinuationResult> next;

    SuccessTaskRunner(final Executor executor, final SuccessContinuation<TResult, TContinuationResult> continuation,
                      final CompletableTask<TContinuationResult> next) {
        this.executor = executor;
        this.continuation = continuation;
        this.next = next;
    }

    /**
     * Static raw-typed accessor that lets code outside this class read the private continuation.
     */
    static SuccessContinuation getContinuation(final SuccessTaskRunner runner) {
        return runner.continuation;
    }

    @Override
    public final void onComplete(@NonNull final Task<TResult> task) {
        // The runnable runs through the executor given at construction.
        executor.execute(new SuccessContinuationRunnable(this, task));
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
