package app.location;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Binder stub that receives a Status from the remote service and completes the stored
 * TaskCompletionSource with it.
 */
public final class StatusResultCallback extends com.google.android.gms.common.api.internal.IStatusCallback.Stub {
    public final TaskCompletionSource listener;

    public StatusResultCallback(com.google.android.gms.common.api.GoogleApi api, TaskCompletionSource taskCompletionSource) {
        super();
        this.listener = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        // TaskUtil completes the task with no value when the status succeeds and with an
        // ApiException built from the status otherwise.
        TaskUtil.setResultOrApiException(status, this.listener);
    }
}
