/*
 * Runs a Callable and completes a CompletableTask with the outcome: the returned value becomes the
 * result, a thrown Exception becomes the failure, and any other Throwable, such as an Error, is
 * first wrapped in RuntimeException because setException accepts only Exception.
 */
package app.tasks;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {

    public final CompletableTask taskSource;
    public final Callable callable;

    public CallableRunnable(final CompletableTask taskSource, final Callable callable) {
        this.taskSource = taskSource;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            taskSource.setResult(callable.call());
        } catch (final Exception e) {
            taskSource.setException(e);
        } catch (final Throwable throwable) {
            taskSource.setException(new RuntimeException(throwable));
        }
    }
}
