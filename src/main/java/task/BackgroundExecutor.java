/*
 * Runs every submitted command on one shared worker thread, so commands run one at a time, in
 * submission order, off the caller's thread.
 */
package task;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs commands in order on one daemon thread.
 */
public final class BackgroundExecutor implements Executor {

    private final ExecutorService service = Executors.newSingleThreadExecutor(r -> {
        final Thread thread = new Thread(r, "PlayTaskBackground");
        // A daemon thread, so the idle worker does not keep the JVM alive.
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public final void execute(@NonNull final Runnable command) {
        service.execute(command);
    }
}
