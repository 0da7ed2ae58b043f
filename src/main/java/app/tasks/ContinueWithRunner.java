/*
 * Queued runner for a continuation that returns a plain value. On the executor it cancels next if
 * the task was canceled; otherwise it runs the continuation and sets its value or exception on
 * next. cancel throws, so this runner must never be registered where runners get canceled, such as
 * ActivityCallbackFragment.
 */
package app.tasks;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Runs a continuation on the finished task and completes the next task with what it returns.
 */
final class ContinueWithRunner<TResult, TContinuationResult> implements ListenerRunner<TResult> {

    private final Executor executor;
    private final Continuation<TResult, TContinuationResult> continuation;
    private final CompletableTask<TContinuationResult> next;

    ContinueWithRunner(final Executor executor, final Continuation<TResult, TContinuationResult> continuation,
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
            final TContinuationResult result;
            try {
                result = continuation.then(task);
            } catch (final RuntimeExecutionException e) {
                // Example: task.getResult() inside the continuation throws a
                // RuntimeExecutionException wrapping an IOException, and next fails with that
                // IOException. A cause that is not an Exception leaves the wrapper itself.
                next.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (final Exception e) {
                next.setException(e);
                return;
            }
            next.setResult(result);
        });
    }

    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }
}
