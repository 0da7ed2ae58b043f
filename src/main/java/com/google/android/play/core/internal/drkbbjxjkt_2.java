package com.google.android.play.core.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A call to the install service, run once the service is bound; a failure fails its task. */
public abstract class drkbbjxjkt_2 implements Runnable {
  public final TaskCompletionSource taskSource;

  public drkbbjxjkt_2(TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  /** The call itself. */
  public abstract void qfzjddwuyn();

  @Override
  public final void run() {
    try {
      qfzjddwuyn();
    } catch (Exception e) {
      // trySetException leaves an already completed task unchanged. With no source, the failure is
      // dropped.
      if (taskSource != null) taskSource.trySetException(e);
    }
  }
}
