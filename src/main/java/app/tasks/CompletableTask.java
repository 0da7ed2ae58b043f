/*
 * Implements the Play services Task contract around a single outcome slot: completed, result and
 * exception are read and written inside synchronized blocks on lock, while cancelled is volatile
 * so isCanceled can read it without locking. Producers complete the task once, either through
 * setResult and setException, which throw on a second completion, or through the try variants and
 * trySetCanceled, which return false instead. Every listener or continuation is first enqueued on
 * listeners, and then notifyListeners passes the task to the queue if it is already complete. Each
 * completion also passes the task to the queue, so a registration made before or after completion
 * is both covered.
 */
package app.tasks;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.DuplicateTaskCompletionException;
import com.google.android.gms.tasks.RuntimeExecutionException;
import androidx.annotation.GuardedBy;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class CompletableTask<TResult> extends Task<TResult> {

    /**
     * Monitor that the getters and setters hold while reading or writing completed, result and
     * exception.
     */
    public final Object lock = new Object();

    /**
     * Set to true by whichever of the five completion methods runs first and never cleared
     * afterwards, so it marks success, failure and cancellation alike.
     */
    @GuardedBy("mLock")
    public boolean completed;
    /**
     * Written only by trySetCanceled, together with completed.
     */
    public volatile boolean cancelled;
    @GuardedBy("mLock")
    public @Nullable TResult result;
    /**
     * Stays null after cancellation or a successful result; isSuccessful relies on exception ==
     * null to tell success from failure.
     */
    @GuardedBy("mLock")
    public Exception exception;

    /**
     * Holds the runners for every listener and continuation; completion and late registrations
     * both hand this task to it.
     */
    public final ListenerQueue<TResult> listeners = new ListenerQueue<>();

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            return completed && !cancelled && exception == null;
        }
    }

    @Override
    public final boolean isCanceled() {
        return cancelled;
    }

    /**
     * Checks run in a fixed order: a pending task fails the checkState precondition, a canceled
     * one throws CancellationException, a failed one throws its exception wrapped in
     * RuntimeExecutionException, and otherwise the result is returned, which may be null.
     */
    @Override
    public final TResult getResult() {
        synchronized (lock) {
            ensureComplete();
            throwIfCanceled();
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    /**
     * Same order as getResult, except that a stored exception of exceptionType is rethrown
     * unwrapped; with IOException.class, a stored IOException is thrown as is, while a stored
     * IllegalArgumentException still arrives wrapped. A null exception fails isInstance, so
     * success falls through to the result.
     */
    @Override
    public final <X extends Throwable> TResult getResult(@NonNull final Class<X> exceptionType) throws X {
        synchronized (lock) {
            ensureComplete();
            throwIfCanceled();
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public final @Nullable Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final @NonNull Task<TResult> addOnCompleteListener(@NonNull final OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(TaskExecutors.defaultExecutor, listener);
    }

    @Override
    public final @NonNull Task<TResult> addOnCompleteListener(@NonNull final Executor executor,
                                                        @NonNull final OnCompleteListener<TResult> listener) {
        // Enqueue before notifying: if completion already happened, notifyListeners hands the task
        // to the queue again, so this late listener is still reached.
        listeners.enqueue(new CompleteListenerRunner<>(executor, listener));
        notifyListeners();
        return this;
    }

    @Override
    public final @NonNull Task<TResult> addOnCompleteListener(@NonNull final Activity activity,
                                                              @NonNull final OnCompleteListener<TResult> listener) {
        // The Activity overloads use the default executor and register one runner object both in
        // the queue and with the activity's ActivityCallbackFragment.
        final CompleteListenerRunner<TResult> runner = new CompleteListenerRunner<>(TaskExecutors.defaultExecutor, listener);
        listeners.enqueue(runner);

        ActivityCallbackFragment.getOrCreate(activity).addListener(runner);

        notifyListeners();
        return this;
    }

    @Override
    public final @NonNull Task<TResult> addOnSuccessListener(@NonNull final OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.defaultExecutor, listener);
    }

    @Override
    public final @NonNull Task<TResult> addOnSuccessListener(@NonNull final Executor executor,
                                                             @NonNull final OnSuccessListener<? super TResult> listener) {
        listeners.enqueue(new SuccessListenerRunner<>(executor, listener));
        notifyListeners();
        return this;
    }

    @Override
    public final @NonNull Task<TResult> addOnSuccessListener(@NonNull final Activity activity,
                                                             @NonNull final OnSuccessListener<? super TResult> listener) {
        final SuccessListenerRunner<TResult> runner = new SuccessListenerRunner<>(TaskExecutors.defaultExecutor, listener);
        listeners.enqueue(runner);

        ActivityCallbackFragment.getOrCreate(activity).addListener(runner);

        notifyListeners();
        return this;
    }

    @Override
    public final @NonNull Task<TResult> addOnFailureListener(@NonNull final OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.defaultExecutor, listener);
    }

    @Override
    public final @NonNull Task<TResult> addOnFailureListener(@NonNull final Executor executor,
                                                       @NonNull final OnFailureListener listener) {
        listeners.enqueue(new FailureListenerRunner<TResult>(executor, listener));
        notifyListeners();
        return this;
    }

    @Override
    public final @NonNull Task<TResult> addOnFailureListener(@NonNull final Activity activity,
                                                             @NonNull final OnFailureListener listener) {
        final FailureListenerRunner<TResult> runner = new FailureListenerRunner<>(TaskExecutors.defaultExecutor, listener);
        listeners.enqueue(runner);

        ActivityCallbackFragment.getOrCreate(activity).addListener(runner);

        notifyListeners();
        return this;
    }

    @Override
    public final @NonNull Task<TResult> addOnCanceledListener(@NonNull final OnCanceledListener listener) {
        return addOnCanceledListener(TaskExecutors.defaultExecutor, listener);
    }

    @Override
    public final @NonNull Task<TResult> addOnCanceledListener(@NonNull final Executor executor,
                                                              @NonNull final OnCanceledListener listener) {
        listeners.enqueue(new CanceledListenerRunner<>(executor, listener));
        notifyListeners();
        return this;
    }

    @Override
    public final @NonNull Task<TResult> addOnCanceledListener(@NonNull final Activity activity,
                                                              @NonNull final OnCanceledListener listener) {
        final CanceledListenerRunner<TResult> runner = new CanceledListenerRunner<>(TaskExecutors.defaultExecutor, listener);
        listeners.enqueue(runner);

        ActivityCallbackFragment.getOrCreate(activity).addListener(runner);

        notifyListeners();
        return this;
    }

    @Override
    public final @NonNull <TContinuationResult> Task<TContinuationResult> continueWith(
            @NonNull final Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(TaskExecutors.defaultExecutor, continuation);
    }

    @Override
    public final @NonNull <TContinuationResult> Task<TContinuationResult> continueWith(
            @NonNull final Executor executor,
            @NonNull final Continuation<TResult, TContinuationResult> continuation) {
        // Returns a new, still pending task at once; only the ContinueWithRunner given it here is
        // handed that task to complete.
        final CompletableTask<TContinuationResult> taskSource = new CompletableTask<>();
        listeners.enqueue(new ContinueWithRunner<>(executor, continuation, taskSource));
        notifyListeners();
        return taskSource;
    }

    @Override
    public final @NonNull <TContinuationResult> Task<TContinuationResult> continueWithTask(
            @NonNull final Continuation<TResult, Task<TContinuationResult>> continuation) {
        return continueWithTask(TaskExecutors.defaultExecutor, continuation);
    }

    @Override
    public final @NonNull <TContinuationResult> Task<TContinuationResult> continueWithTask(
            @NonNull final Executor executor,
            @NonNull final Continuation<TResult, Task<TContinuationResult>> continuation) {
        final CompletableTask<TContinuationResult> taskSource = new CompletableTask<>();
        // As with continueWith, the returned task is pending until the ContinueWithTaskRunner
        // holding it completes it.
        listeners.enqueue(new ContinueWithTaskRunner<>(executor, continuation, taskSource));
        notifyListeners();
        return taskSource;
    }

    @Override
    public final @NonNull <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            @NonNull final SuccessContinuation<TResult, TContinuationResult> continuation) {
        return onSuccessTask(TaskExecutors.defaultExecutor, continuation);
    }

    @Override
    public final @NonNull <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            final Executor executor,
            final SuccessContinuation<TResult, TContinuationResult> continuation) {
        final CompletableTask<TContinuationResult> taskSource = new CompletableTask<>();
        // SuccessContinuationRunnable shows the flow for this runner: the continuation is applied
        // to getResult, and the outcome of the task it returns is routed back to the runner.
        listeners.enqueue(new SuccessTaskRunner<>(executor, continuation, taskSource));
        notifyListeners();
        return taskSource;
    }

    /**
     * Throws DuplicateTaskCompletionException if any completion, cancellation included, came
     * first; use trySetException to ignore a late failure instead.
     */
    public final void setException(@NonNull final Exception e) {
        // Rejected before the lock is taken, so a null argument never marks the task complete.
        Preconditions.checkNotNull(e, "Exception must not be null");

        synchronized (lock) {
            throwIfComplete(); // ensures not canceled

            completed = true;
            exception = e;
        }

        // Called after the lock is released, so dispatching to listeners does not hold this task's
        // lock.
        listeners.postCompletion(this);
    }

    /**
     * A null result is accepted and still counts as success, since isSuccessful looks only at
     * completed, cancelled and exception.
     */
    public final void setResult(@Nullable final TResult result) {
        synchronized (lock) {
            throwIfComplete(); // ensures not canceled

            completed = true;
            this.result = result;
        }

        listeners.postCompletion(this);
    }

    /**
     * Returns false and changes nothing if any outcome is already set; otherwise it sets both
     * flags and leaves result and exception null.
     */
    public final boolean trySetCanceled() {
        synchronized (lock) {
            // Should implicitly check if task is cancelled
            if (completed) {
                return false;
            }

            completed = true;
            cancelled = true;
        }

        listeners.postCompletion(this);
        return true;
    }

    public final boolean trySetException(@NonNull final Exception e) {
        // The null check still throws even when the task is already complete, before the
        // return-false path is reached.
        Preconditions.checkNotNull(e, "Exception must not be null");

        synchronized (lock) {
            // Should implicitly check if task is cancelled
            if (completed) {
                // The first completion wins: an earlier result, exception or cancellation stays
                // intact.
                return false;
            }

            completed = true;
            exception = e;
        }

        listeners.postCompletion(this);
        return true;
    }

    public final boolean trySetResult(@Nullable final TResult result) {
        synchronized (lock) {
            // Unlike setResult, a second completion is silently refused; VoidCompletionHandle
            // relies on this for repeat setComplete calls.
            if (completed) {
                return false;
            }

            completed = true;
            this.result = result;
        }

        listeners.postCompletion(this);
        return true;
    }

    /**
     * Only the completed check is made under the lock. While the task is pending this returns
     * without dispatching, because the later completion method will pass the task to the queue
     * itself.
     */
    public final void notifyListeners() {
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        listeners.postCompletion(this);
    }

    /**
     * Callers hold lock; only the two getResult variants use it, after ensureComplete.
     */
    @GuardedBy("mLock")
    public final void throwIfCanceled() {
        if (cancelled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    /**
     * Guards every read of the outcome, so a pending task fails instead of returning a null
     * result.
     */
    @GuardedBy("mLock")
    public final void ensureComplete() {
        Preconditions.checkState(completed, "Task is not yet complete");
    }

    /**
     * Used only by setResult and setException, where a second completion is an error rather than a
     * false return.
     */
    @GuardedBy("mLock")
    public final void throwIfComplete() {
        if (completed) {
            throw DuplicateTaskCompletionException.of(this);
        }
    }
}
