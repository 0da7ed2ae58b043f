/*
 * Connects a PendingResult's status callback to a Task. On success it converts the result and
 * completes the TaskCompletionSource with the converted value. On failure it fails the task with
 * an exception built from the Status.
 */
package app.auth.internal;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.PendingResult;

import java.util.concurrent.TimeUnit;

/** On success, reads the [Result] with a zero-timeout await and delivers the converted value; otherwise fails the task. */
public final class StatusCallback implements PendingResult.StatusListener {
    public final PendingResult pendingResult;
    public final TaskCompletionSource taskSource;
    public final com.google.android.gms.common.internal.PendingResultUtil.ResultConverter converter;
    public final Marker resultHolder;

    public StatusCallback(PendingResult pendingResult, TaskCompletionSource taskSource, com.google.android.gms.common.internal.PendingResultUtil.ResultConverter converter, Marker resultHolder) {
        this.pendingResult = pendingResult;
        this.taskSource = taskSource;
        this.converter = converter;
        this.resultHolder = resultHolder;
    }

    @Override
    public void onComplete(Status status) {
        if (status.isSuccess()) {
            // The success status means this pending result has completed, so a 0 ms await reads
            // the result without blocking.
            Result result = pendingResult.await(0L, TimeUnit.MILLISECONDS);
            taskSource.setResult(converter.convert(result));
        } else {
            // The failed Status becomes an ApiException, so the task ends with an error and the
            // converter is never called.
            taskSource.setException(com.google.android.gms.common.internal.ApiExceptionUtil.fromStatus(status));
        }
    }
}
