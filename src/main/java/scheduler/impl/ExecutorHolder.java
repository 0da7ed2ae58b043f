package scheduler.impl;

import java.util.concurrent.ScheduledExecutorService;

import annotation.NonNull;

/**
 * Static holder for the executor provider, created lazily on first request.
 */
@Deprecated
@common.Keep
public class ExecutorHolder {

    /**
     * Public and writable, so callers may install a provider before getProvider runs; direct
     * writes bypass the lock.
     */
    public static ExecutorProvider provider;

    public interface ExecutorProvider {
        @Deprecated
        @common.Keep
        @NonNull
        ScheduledExecutorService getExecutor();
    }

    @Deprecated
    @common.Keep
    @NonNull
    public static synchronized ExecutorProvider getProvider() {
        // Lazily installs the default provider once; synchronization keeps two threads from
        // creating two.
        if (provider == null) {
            provider = new DefaultExecutorProvider();
        }
        return provider;
    }
}
