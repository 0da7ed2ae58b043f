package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * ResultHolder that turns a Status into task completion.
 */
public final class StatusCallbackAdapter implements BaseImplementation.ResultHolder {
    public final TaskCompletionSource listener;

    public StatusCallbackAdapter(TaskCompletionSource taskCompletionSource) {
        this.listener = taskCompletionSource;
    }

    @Override
    public final void setFailedResult(Status status) {
        // setException, unlike trySetException, throws if the task was already completed.
        this.listener.setException(new ApiException(status));
    }

    @Override
    public final void setResult(Object obj) {
        // Passes a null result, so a successful status completes the task with null and a failing
        // one with an ApiException.
        TaskUtil.setResultOrApiException((Status) obj, null, this.listener);
    }
}
