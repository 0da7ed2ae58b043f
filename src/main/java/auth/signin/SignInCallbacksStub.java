package auth.signin;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import common.internal.InterfaceStub;
import app.wallet.callback.ParcelHelper;

public abstract class SignInCallbacksStub extends InterfaceStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Unmarshal the arguments of each callback transaction and forward them.
        switch (code) {
            case 101: {
                // Fields are read in the order written, account then status, so swapping them
                // would misread the parcel.
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelHelper.createParcelable(parcel, GoogleSignInAccount.CREATOR);
                Status status = (Status) ParcelHelper.createParcelable(parcel, Status.CREATOR);
                // Extra trailing bytes are rejected, keeping the layout checked against the
                // sender.
                ParcelHelper.enforceNoDataAvail(parcel);
                onSignIn(account, status);
                break;
            }
            case 102: {
                Status status = (Status) ParcelHelper.createParcelable(parcel, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                onSignOut(status);
                break;
            }
            case 103: {
                Status status = (Status) ParcelHelper.createParcelable(parcel, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                onRevokeAccess(status);
                break;
            }
            default:
                return false;
        }
        // The reply gets a no-exception marker only after the callback returns without throwing.
        reply.writeNoException();
        return true;
    }
}
