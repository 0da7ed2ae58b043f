/*
 * Holds the process-wide ExecutorFactory, which starts as a DefaultExecutorFactory. The field is
 * volatile, so a replacement becomes visible to every thread calling getInstance.
 */
package common.internal;

public final class ResultProvider {
    public static final ExecutorFactory DEFAULT_RESULT = new DefaultExecutorFactory(null);
    public static volatile ExecutorFactory instance = DEFAULT_RESULT;

    public static ExecutorFactory getInstance() {
        return instance;
    }
}
