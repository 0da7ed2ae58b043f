/*
 * Turns a status result from the location service into a Task outcome. Status code 0 completes the
 * task with Boolean.TRUE. A null status or any other code fails it with an ApiException.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.kgyfkythat_2;
import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.location.qfzjddwuyn_2;

import app.auth.internal.ApiExceptionMapper;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusCallback extends kgyfkythat_2 {

    public final TaskCompletionSource resultSource;

    @Override
    public final void feyxvdiekx() {
    }

    @Override
    public final void H6(zzaa zzaa) {
        Status status = zzaa.fdbcgriwfo();
        if (status == null) {
            // A missing status fails the task with status code 8 and this message, rather than
            // leaving the task pending.
            resultSource.setException(new ApiException(new Status(8, "Got null status from location service")));
        } else if (status.l1() == 0) {
            resultSource.setResult(Boolean.TRUE);
        } else {
            // Other non-zero codes are converted through ApiExceptionMapper.
            resultSource.setException(ApiExceptionMapper.fromStatus(status));
        }
    }

    /**
     * The first argument is not stored. Only the completion source is kept.
     */
    public StatusCallback(qfzjddwuyn_2 fusedLocationProviderClient, TaskCompletionSource resultSource) {
        this.resultSource = resultSource;
    }

}
