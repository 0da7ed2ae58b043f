package app.tasks;

import annotation.NonNull;
import handler.MainThreadHandler;

import java.util.Objects;

/**
 * Forwards a task outcome: success to the source, cancellation to the completion handle, failure
 * to the source.
 */
public final class ForwardingCompleteListener implements OnCompleteListener {

    public final MainThreadHandler handler;
    public final TaskCompletionSource source;
    public final VoidCompletionHandle completionHandle;

    public ForwardingCompleteListener(final MainThreadHandler handler,
                                      final TaskCompletionSource source,
                                      final VoidCompletionHandle completionHandle) {
        this.handler = handler;
        this.source = source;
        this.completionHandle = completionHandle;
    }

    @Override
    public final void onComplete(@NonNull final Task task) {
        // Clears every pending message on the handler before forwarding the outcome.
        handler.removeCallbacksAndMessages(null);

        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.isCanceled()) {
            completionHandle.setComplete();
        } else {
            // The only other possible option we can reach, as an exception must be thrown
            // if the task is not successful:
            source.setException(Objects.requireNonNull(task.getException()));
        }

    }
}
