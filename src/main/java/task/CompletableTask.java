/*
 * Holds a one-shot outcome, either a result or an exception, behind a single lock, and passes
 * completion to registered handlers through a CompletionNotifier. A producer finishes it once:
 * setResult and setException throw if it is already complete, while trySetResult and
 * trySetException return false instead, so the first completion wins. Every listener method adds a
 * handler and then calls notifyIfDone, so a handler added after completion still triggers a notify
 * pass. Readers check the shared state under the same lock.
 */
package task;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public final class CompletableTask<ResultT> extends Task<ResultT> {
  /**
   * Guards isComplete, result and exception, so a reader never sees the completion flag without
   * the value that goes with it.
   */
  public final Object lock = new Object();
  public final CompletionNotifier notifier = new CompletionNotifier();
  @GuardedBy("lock")
  public boolean isComplete;
  @GuardedBy("lock")
  public ResultT result;
  @GuardedBy("lock")
  public Exception exception;
  @Override
  public final Task<ResultT> addOnCompleteListener(
      Executor executor, CompleteListener<ResultT> listener) {
    // The handler is added before the completion check, so a completion that happens between the
    // two steps is still followed by a notify call that finds it.
    notifier.addHandler(new CompleteListenerCall(executor, listener));
    notifyIfDone();
    return this;
  }

  @Override
  public final Task<ResultT> addOnCompleteListener(CompleteListener<ResultT> listener) {
    // Without an executor, the listener runs on the shared directExecutor.
    addOnCompleteListener(TaskExecutors.directExecutor, listener);
    return this;
  }

  @Override
  public final Task<ResultT> addOnFailureListener(Executor executor, FailureListener listener) {
    final FailureCompletionHandler handler =
        new FailureCompletionHandler(executor, listener);
    notifier.addHandler(handler);
    notifyIfDone();
    return this;
  }

  @Override
  public final Task<ResultT> addOnFailureListener(FailureListener listener) {
    addOnFailureListener(TaskExecutors.directExecutor, listener);
    return this;
  }

  @Override
  public final Task<ResultT> addOnSuccessListener(
      Executor executor, SuccessListener<? super ResultT> listener) {
    notifier.addHandler(new SuccessCompletionHandler(executor, listener));
    notifyIfDone();
    return this;
  }

  @Override
  public final Task<ResultT> addOnSuccessListener(SuccessListener<? super ResultT> listener) {
    addOnSuccessListener(TaskExecutors.directExecutor, listener);
    return this;
  }

  @Override
  @Nullable
  public final Exception getException() {
    synchronized (lock) {
      return exception;
    }
  }

  @Override
  public final ResultT getResult() {
    synchronized (lock) {
      // Throws IllegalStateException while the task is unfinished. A stored exception is rethrown
      // wrapped, so callers never get a null result from a failed task.
      checkComplete();
      if (exception != null) {
        throw new RuntimeExecutionException(exception);
      }
      return result;
    }
  }

  @Override
  public final <X extends Throwable> ResultT getResult(Class<X> cls) throws X {
    synchronized (lock) {
      checkComplete();
      // If the failure matches the caller's type, it is thrown as is; otherwise it is wrapped, as
      // in getResult(). A null exception never matches isInstance.
      if (cls.isInstance(exception)) {
        throw cls.cast(exception);
      }

      if (exception != null) {
        throw new RuntimeExecutionException(exception);
      }
      return result;
    }
  }

  @Override
  public final boolean isComplete() {
    synchronized (lock) {
      return isComplete;
    }
  }

  @Override
  public final boolean isSuccessful() {
    synchronized (lock) {
      return isComplete && exception == null;
    }
  }

  public final boolean trySetException(Exception e) {
    synchronized (lock) {
      // Once the task is complete it keeps its outcome, and this only reports false.
      if (isComplete) {
        return false;
      }

      isComplete = true;
      this.exception = e;
    }
    // Handlers are notified after the lock is released, so listener code runs without this task's
    // lock held.
    notifier.notifyHandlers(this);
    return true;
  }

  public final void setException(Exception e) {
    synchronized (lock) {
      // Throws IllegalStateException on a second completion, so a double finish fails loudly
      // instead of being ignored.
      checkNotComplete();
      isComplete = true;
      this.exception = e;
    }
    notifier.notifyHandlers(this);
  }

  public final boolean trySetResult(ResultT result) {
    synchronized (lock) {
      if (isComplete) {
        return false;
      }

      isComplete = true;
      this.result = result;
    }
    notifier.notifyHandlers(this);
    return true;
  }

  public final void setResult(ResultT result) {
    synchronized (lock) {
      checkNotComplete();
      isComplete = true;
      this.result = result;
    }
    notifier.notifyHandlers(this);
  }

  /**
   * The caller must already hold lock.
   */
  @GuardedBy("lock")
  public final void checkComplete() {
    Preconditions.checkState(isComplete, "Task is not yet complete");
  }

  @GuardedBy("lock")
  public final void checkNotComplete() {
    Preconditions.checkState(!isComplete, "Task is already complete");
  }

  /**
   * Called after each registration. It does nothing while the task is still pending, because the
   * later completion will notify.
   */
  public final void notifyIfDone() {
    synchronized (lock) {
      if (!isComplete) {
        return;
      }
    }

    notifier.notifyHandlers(this);
  }
}
