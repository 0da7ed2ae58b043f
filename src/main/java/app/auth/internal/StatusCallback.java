package app.auth.internal;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.PendingResult;

import java.util.concurrent.TimeUnit;

/** On success, reads the [Result] with a zero-timeout await and delivers the converted value; otherwise fails the task. */
public final class StatusCallback implements PendingResult.ResultCallback {
    public final PendingResult pendingResult;
    public final TaskCompletionSource taskSource;
    public final ResultConverters.Converter converter;
    public final Marker resultHolder;

    public StatusCallback(PendingResult pendingResult, TaskCompletionSource taskSource, ResultConverters.Converter converter, Marker resultHolder) {
        this.pendingResult = pendingResult;
        this.taskSource = taskSource;
        this.converter = converter;
        this.resultHolder = resultHolder;
    }

    @Override
    public void onResult(Status status) {
        if (status.q1()) {
            // A zero timeout only reads the result; this callback runs after success, so the
            // result is expected to be ready.
            Result result = pendingResult.await(0L, TimeUnit.MILLISECONDS);
            taskSource.setResult(converter.deliver(result));
        } else {
            // Any unsuccessful status fails the task instead of delivering a result.
            taskSource.setException(StatusExceptions.fromStatus(status));
        }
    }
}
