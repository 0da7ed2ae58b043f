package com.google.android.play.core.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A call to the install service, run once the service is bound; a failure fails its task. */
public abstract class ServiceCall implements Runnable {
  public final TaskCompletionSource taskSource;

  public ServiceCall(TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  /** The call itself. */
  public abstract void execute();

  @Override
  public final void run() {
    try {
      execute();
    } catch (Exception e) {
      // Any Exception from execute fails the task, and is dropped when there is no task source;
      // Errors propagate.
      if (taskSource != null) taskSource.trySetException(e);
    }
  }
}
