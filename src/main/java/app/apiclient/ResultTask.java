/*
 * A connection task holding a ConnectionResult that, when run, passes it with the owner's
 * connection to thjjozpxyz_2.jtuzwzphqf.
 */
package app.apiclient;

import com.google.android.gms.common.ConnectionResult;

import androidx.annotation.GuardedBy;

public final class ResultTask extends ConnectionTask {
    public final ConnectionResult result;
    public final ClientOwner owner;

    public ResultTask(ClientOwner owner, com.google.android.gms.common.api.internal.pednzybqgd_2 task, ConnectionResult result) {
        super(task);
        this.owner = owner;
        this.result = result;
    }

    @Override
    @GuardedBy("mLock")
    public final void runLocked() {
        // Runs only with mLock held, as GuardedBy states, and the result is passed on unchanged.
        com.google.android.gms.common.api.internal.thjjozpxyz_2.jtuzwzphqf(this.owner.connection, this.result);
    }
}
