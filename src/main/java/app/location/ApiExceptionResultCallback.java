package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.feyxvdiekx_2.feyxvdiekx_3;

import androidx.annotation.Nullable;
import apiutil.ApiResultHelper;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Bridges a status result onto a TaskCompletionSource.
 */
public final class ApiExceptionResultCallback implements feyxvdiekx_3 {

    public final TaskCompletionSource callback;

    @Override
    public final void qfzjddwuyn(Object result) {
        // Uses the try variant, so a task that is already completed is left unchanged.
        ApiResultHelper.trySetResultOrApiException((Status) result, null, callback);
    }

    public ApiExceptionResultCallback(TaskCompletionSource callback) {
        // Rejects a null task source at construction time rather than on first use.
        Preconditions.checkNotNull(callback);
        this.callback = callback;
    }

    @Override
    public final void feyxvdiekx(@Nullable Status status) {
        // A null status is ignored and leaves the task incomplete.
        if (status == null) {
            return;
        }
        callback.feyxvdiekx(new ApiException(status));
    }
}
