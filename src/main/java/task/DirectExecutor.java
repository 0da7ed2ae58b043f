package task;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Runs each command at once on the calling thread.
 */
public final class DirectExecutor implements Executor {

    @Override
    public final void execute(@NonNull final Runnable command) {
        // Any exception from the command reaches whoever called execute.
        command.run();
    }
}
