/*
 * Supplies a scheduled executor backed by a new single-thread pool, creating a fresh pool on every
 * getExecutor call.
 */
package scheduler.impl;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class DefaultExecutorProvider implements ExecutorHolder.ExecutorProvider {

    @Override // scheduler.impl.ExecutorHolder.ExecutorProvider
    public final ScheduledExecutorService getExecutor() {
        // The unconfigurable wrapper stops callers from casting back to the pool to change its
        // settings.
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
    }
}
