/*
 * Shared executors: defaultExecutor serves the overloads that take no executor, and
 * backgroundExecutor serves continuation-task listeners.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class TaskExecutors {

    @NonNull
    public static final Executor defaultExecutor = new DirectExecutor();

    public static final Executor backgroundExecutor = new BackgroundExecutor();

}
