/*
 * Shared executors; CompletableTask's listener methods without an executor use directExecutor.
 */
package task;

import java.util.concurrent.Executor;

public final class TaskExecutors
{
  public static final Executor directExecutor = new DirectExecutor();
  public static final Executor backgroundExecutor = new BackgroundExecutor();
}
