/*
 * Untyped completion hook; FailureCompletionHandler implements it for failures.
 */
package task;

public interface CompletionHandler
{
  void onComplete(Task task);
}
