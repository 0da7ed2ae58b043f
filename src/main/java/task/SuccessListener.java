package task;

/**
 * Receives the result of a task that succeeded.
 */
public interface SuccessListener<ResultT> {
  /**
   * Called only after the task succeeded, with its getResult value.
   */
  void onSuccess(ResultT result);
}
