package app.location;

import com.google.android.gms.common.api.Status;

import app.apiclient.ApiUtils;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Turns a Status callback into completion or ApiException on the task source.
 */
public final class StatusResultCallback extends com.google.android.gms.common.api.internal.qhoahqxrkc_2.qfzjddwuyn_2 {
    public final TaskCompletionSource listener;

    /**
     * The api argument is accepted but not stored.
     */
    public StatusResultCallback(com.google.android.gms.location.qfzjddwuyn_2 api, TaskCompletionSource taskCompletionSource) {
        super();
        this.listener = taskCompletionSource;
    }

    @Override
    public final void w4(Status status) {
        ApiUtils.completeOrApiException(status, this.listener);
    }
}
