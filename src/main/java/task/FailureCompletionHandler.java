/*
 * Adapts a FailureListener to the completion hook. A successful task is ignored. Otherwise, if a
 * listener is present, the handler hands a NotifyRunnable to its executor, so the listener runs on
 * the executor's thread. The static accessors let code outside the instance reach the listener and
 * the lock that guards it.
 */
package task;

import java.util.concurrent.Executor;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public final class FailureCompletionHandler implements CompletionHandler {
  public final Executor executor;
  @GuardedBy("lock")
  @Nullable
  public final FailureListener listener;
  public final Object lock = new Object();

  public FailureCompletionHandler(Executor executor, FailureListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void onComplete(final Task task) {
    // Only tasks that are not successful go on to dispatch.
    if (task.isSuccessful()) {
      return;
    }
    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }
    executor.execute(new NotifyRunnable(this, task));
  }

  public static FailureListener getListener(FailureCompletionHandler handler) {
    return handler.listener;
  }

  public static Object getLock(FailureCompletionHandler handler) {
    return handler.lock;
  }
}
