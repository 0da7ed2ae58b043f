/*
 * Binder callback that receives the revoke-access status from the remote service and hands it to
 * the waiting RevokeAccessImpl as its result.
 */
package auth.signin;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class RevokeAccessCallback extends StatusCallbackStub {
    public final RevokeAccessImpl revokeAccessImpl;

    public RevokeAccessCallback(RevokeAccessImpl revokeAccessImpl) {
        this.revokeAccessImpl = revokeAccessImpl;
    }

    @Override
    public final void onRevokeResult(Status status) throws RemoteException {
        revokeAccessImpl.setResult(status);
    }
}
