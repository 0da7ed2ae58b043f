package task;

/**
 * Runs a failure handler's listener with the task's exception, under the handler's lock.
 */
public final class NotifyRunnable implements Runnable {
  public final FailureCompletionHandler handler;
  public final Task task;

  public NotifyRunnable(FailureCompletionHandler handler, Task task) {
    this.handler = handler;
    this.task = task;
  }

  @Override
  public final void run() {
    // The listener is read and called while holding the handler's lock. When it is null, nothing
    // runs.
    synchronized (FailureCompletionHandler.getLock(handler)) {
      FailureListener listener = FailureCompletionHandler.getListener(handler);
      if (listener != null) {
        listener.onFailure(task.getException());
      }
    }
  }
}
