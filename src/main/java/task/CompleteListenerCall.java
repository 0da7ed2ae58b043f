package task;

import java.util.concurrent.Executor;

/**
 * Passes the finished task to a complete listener on the given executor.
 */
public final class CompleteListenerCall implements CompletionHandler {
  public final Executor executor;
  public final CompleteListener listener;

  public CompleteListenerCall(Executor executor, CompleteListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void onComplete(final Task task) {
    // The task is handed on whether it succeeded or failed. The executor decides which thread the
    // listener runs on.
    executor.execute(() -> listener.onComplete(task));
  }
}
