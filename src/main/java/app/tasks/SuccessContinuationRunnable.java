/*
 * Applies a SuccessTaskRunner's continuation to a finished task's result and links the task it
 * returns back to that runner. A failure or cancellation raised while reading the result or
 * running the continuation is reported to the runner directly. Otherwise the runner is registered
 * for success, failure and cancellation of the returned task on the background executor.
 */
package app.tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class SuccessContinuationRunnable implements Runnable {

    public final SuccessTaskRunner completion;
    public final Task task;

    public SuccessContinuationRunnable(final SuccessTaskRunner completion,
                                       final Task task) {
        this.completion = completion;
        this.task = task;
    }

    @Override
    public final void run() {
        final Task continuationTask;
        try {
            continuationTask = SuccessTaskRunner.getContinuation(completion).then(task.getResult());
        } catch (final RuntimeExecutionException e) {
            // CompletableTask.getResult wraps a stored failure in RuntimeExecutionException.
            // Unwrapping passes on the original cause: an IOException stored by setException
            // reaches onFailure as that IOException, not as the wrapper.
            if (e.getCause() instanceof Exception) {
                completion.onFailure((Exception) e.getCause());
            } else {
                completion.onFailure(e);
            }
            return;
        } catch (final CancellationException e) {
            completion.onCanceled();
            return;
        } catch (final Exception e) {
            completion.onFailure(e);
            return;
        }

        // A null return becomes a reported failure, instead of a NullPointerException at the
        // listener registrations below.
        if (continuationTask == null) {
            completion.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }

        final Executor background = TaskExecutors.backgroundExecutor;
        continuationTask.addOnSuccessListener(background, completion);
        continuationTask.addOnFailureListener(background, completion);
        continuationTask.addOnCanceledListener(background, completion);
    }
}
