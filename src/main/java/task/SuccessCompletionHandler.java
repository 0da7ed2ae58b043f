package task;

import java.util.concurrent.Executor;

/**
 * Passes a successful task's result to a success listener on the given executor.
 */
public final class SuccessCompletionHandler implements CompletionHandler {
  public final Executor executor;
  public final SuccessListener listener;

  public SuccessCompletionHandler(Executor executor, SuccessListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void onComplete(final Task task) {
    // A task that did not succeed is ignored, so the listener only ever gets a successful result.
    if (!task.isSuccessful()) {
      return;
    }
    executor.execute(() -> listener.onSuccess(task.getResult()));
  }
}
