/*
 * A connection task that, when run under the lock, reports a failed connection result to the
 * progress callback instead of doing other work.
 */
package app.apiclient;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.BaseGmsClient;
import androidx.annotation.GuardedBy;

public final class ConnectionErrorTask extends ConnectionTask {
    public final BaseGmsClient.ConnectionProgressReportCallbacks callback;

    public ConnectionErrorTask(ClientOwner owner, com.google.android.gms.common.api.internal.pednzybqgd_2 task, BaseGmsClient.ConnectionProgressReportCallbacks callback) {
        super(task);
        this.callback = callback;
    }

    @Override
    @GuardedBy("mLock")
    public final void runLocked() {
        // Builds the result from code 16 with no resolution PendingIntent.
        this.callback.onConnectionResult(new ConnectionResult(16, null));
    }
}
