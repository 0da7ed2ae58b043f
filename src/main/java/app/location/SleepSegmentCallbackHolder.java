/*
 * Binder callback stub that the service calls with a Status; onResult hands it to
 * TaskUtil.setResultOrApiException, which completes the stored source with a result on success or
 * an ApiException otherwise.
 */
package app.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes the sleep segment request's task from the status the service answers. */
public final class SleepSegmentCallbackHolder extends IStatusCallback.Stub {
    public final TaskCompletionSource<Void> source;

    public SleepSegmentCallbackHolder(ActivityRecognitionClient client, TaskCompletionSource<Void> source) {
        this.source = source;
    }

    @Override
    public void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, source);
    }
}
