/*
 * Each method returns a new JDK executor: the fixed pool uses the default thread factory, the
 * scheduled and single ones the given factory. The priority argument is never read.
 */
package common.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Plain JDK executors; the priority hint is not applied.
 */
public final class DefaultExecutorFactory implements ExecutorFactory {
    public DefaultExecutorFactory(EmptyHelper tag) {
    }

    @Override
    public final ExecutorService newFixedExecutor(int tasks, int priority) {
        // tasks threads are kept; Executors throws IllegalArgumentException when tasks is zero or
        // less.
        return Executors.newFixedThreadPool(tasks);
    }

    @Override
    public final ExecutorService newScheduledExecutor(int tasks, ThreadFactory threadFactory, int priority) {
        return Executors.newScheduledThreadPool(tasks, threadFactory);
    }

    @Override
    public final ExecutorService newSingleExecutor(ThreadFactory threadFactory, int priority) {
        return Executors.newSingleThreadExecutor(threadFactory);
    }
}
