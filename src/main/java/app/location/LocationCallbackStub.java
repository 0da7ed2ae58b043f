/*
 * Completes a TaskCompletionSource from a location callback. H6 passes the status obtained from
 * its argument to ApiResultHelper.setStatusOrApiException, and feyxvdiekx does nothing.
 */
package app.location;

import com.google.android.gms.internal.location.kgyfkythat_2;
import com.google.android.gms.internal.location.zzaa;

import apiutil.ApiResultHelper;
import com.google.android.gms.tasks.TaskCompletionSource;

public class LocationCallbackStub extends kgyfkythat_2 {

    public final TaskCompletionSource callback;

    public LocationCallbackStub(TaskCompletionSource callback) {
        this.callback = callback;
    }

    @Override
    public final void H6(zzaa _result) {
        ApiResultHelper.setStatusOrApiException(_result.fdbcgriwfo(), callback);
    }

    /**
     * Left empty, so this path never touches the task.
     */
    @Override
    public void feyxvdiekx() {
    }
}
