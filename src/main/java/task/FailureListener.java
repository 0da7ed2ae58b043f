package task;

import androidx.annotation.NonNull;

/**
 * Receives the exception of a task that failed.
 */
public interface FailureListener {
  /**
   * e is the value the failed task reports from getException.
   */
  void onFailure(@NonNull Exception e);
}
