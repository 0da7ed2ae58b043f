/*
 * Holds a process-wide ExecutorProvider. The first time getProvider finds the field null, it fills
 * it with a DefaultExecutorProvider. A provider assigned to the public field beforehand is
 * returned unchanged.
 */
package scheduler.impl;

import java.util.concurrent.ScheduledExecutorService;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Deprecated
@Keep
public class ExecutorHolder {

    public static ExecutorProvider provider;

    public interface ExecutorProvider {
        @Deprecated
        @Keep
        @NonNull
        ScheduledExecutorService getExecutor();
    }

    @Deprecated
    @Keep
    @NonNull
    public static synchronized ExecutorProvider getProvider() {
        if (provider == null) {
            provider = new DefaultExecutorProvider();
        }
        return provider;
    }
}
