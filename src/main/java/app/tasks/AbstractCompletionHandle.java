package app.tasks;

import annotation.NonNull;

/**
 * Completion that can be polled, or observed through callbacks.
 */
public abstract class AbstractCompletionHandle {

    @NonNull
    public abstract AbstractCompletionHandle addCompletionCallback(@NonNull CompletionCallback callback);

    public abstract boolean isDone();
}
