/*
 * Bridges a result holder onto a TaskCompletionSource. A delivered Status goes to
 * TaskUtil.trySetResultOrApiException with a null value, and a non-null failure Status sets the
 * task's exception to an ApiException built from that status.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import androidx.annotation.Nullable;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ApiExceptionResultCallback implements BaseImplementation.ResultHolder {

    public final TaskCompletionSource callback;

    @Override
    public final void setResult(Object result) {
        TaskUtil.trySetResultOrApiException((Status) result, null, callback);
    }

    public ApiExceptionResultCallback(TaskCompletionSource callback) {
        // Rejects a null task at construction, so neither result path can dereference null later.
        Preconditions.checkNotNull(callback);
        this.callback = callback;
    }

    @Override
    public final void setFailedResult(@Nullable Status status) {
        // A null failure status is ignored, and the task is left incomplete.
        if (status == null) {
            return;
        }
        callback.setException(new ApiException(status));
    }
}
