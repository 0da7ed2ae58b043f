/*
 * Contract for creating three kinds of ExecutorService, each taking an int priority along with a
 * count or a ThreadFactory.
 */
package common.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newFixedExecutor(int tasks, int priority);

    ExecutorService newScheduledExecutor(int tasks, ThreadFactory threadFactory, int priority);

    ExecutorService newSingleExecutor(ThreadFactory threadFactory, int priority);
}
