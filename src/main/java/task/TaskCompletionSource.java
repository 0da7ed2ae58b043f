package task;

/**
 * The task is raw-typed, so the casts between ResultT and the task's type are not checked.
 */
@SuppressWarnings("unchecked")
public final class TaskCompletionSource<ResultT> {

  /**
   * One task per source; the task accepts only the first completion.
   */
  public final CompletableTask task = new CompletableTask();

  public final Task<ResultT> getTask() {
    return task;
  }

  /**
   * Completes the task with the given result; fails if the task was already completed.
   */
  public final void setResult(ResultT result) {
    task.setResult(result);
  }

  /**
   * Completes the task with the given result unless it has already been completed.
   *
   * @return whether the result was set.
   */
  public final boolean trySetResult(ResultT result) {
    return task.trySetResult(result);
  }

  /**
   * Completes the task with the given exception; fails if the task was already completed.
   */
  public final void setException(Exception e) {
    task.setException(e);
  }

  /**
   * Completes the task with the given exception unless it has already been completed, and returns
   * whether it was set.
   */
  public final boolean trySetException(Exception e) {
    return task.trySetException(e);
  }
}
