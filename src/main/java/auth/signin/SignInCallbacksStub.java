/*
 * Receives binder transactions for the sign-in callbacks interface and turns each into a method
 * call. Codes 101, 102 and 103 carry a sign-in, sign-out or revoke result. Their arguments are
 * read from the parcel and forwarded to the SignInCallbacks methods that subclasses implement.
 */
package auth.signin;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import common.internal.InterfaceStub;
import app.smsretriever.ParcelUtils;

public abstract class SignInCallbacksStub extends InterfaceStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        // The descriptor string names the interface this stub answers for.
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Unmarshal the arguments of each callback transaction and forward them.
        switch (code) {
            // Arguments are read in the order the sender wrote them, account first and then
            // status; swapping the reads would misparse the parcel.
            case 101: {
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelUtils.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                // Throws if bytes remain after the expected arguments, so a parcel carrying extra
                // data is rejected before the callback runs.
                parcel.enforceNoDataAvail();
                onSignInResult(account, status);
                break;
            }
            case 102: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                parcel.enforceNoDataAvail();
                onSignOutResult(status);
                break;
            }
            case 103: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                parcel.enforceNoDataAvail();
                onRevokeResult(status);
                break;
            }
            // Unknown codes return false without writing a reply.
            default:
                return false;
        }
        // Each handled code writes an empty no-exception header to the reply before returning
        // true.
        reply.writeNoException();
        return true;
    }
}
