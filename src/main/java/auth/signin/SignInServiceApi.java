/*
 * Client-side proxy for the remote sign-in service. Each of its three methods writes the callback
 * binder and the sign-in options into a request parcel and sends it under its own transaction
 * code: 101 for sign-in, 102 for sign-out and 103 for revoke.
 */
package auth.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import common.internal.BinderProxy;
import app.smsretriever.ParcelUtils;

public final class SignInServiceApi extends BinderProxy implements IInterface {
    public SignInServiceApi(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    public final void signIn(SignInCallbacks stubOperationResult, GoogleSignInOptions options) throws RemoteException {
        Parcel obtain = obtainRequestParcel();
        // The callback is written before the options, and the receiving service must read them in
        // that same order.
        ParcelUtils.writeStrongInterface(obtain, stubOperationResult);
        ParcelUtils.writeParcelable(obtain, options);
        // No reply is read here; the result arrives later through the callback's methods.
        transactVoid(101, obtain);
    }

    public final void signOut(SignInCallbacks stubOperationResult, GoogleSignInOptions options) throws RemoteException {
        Parcel obtain = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtain, stubOperationResult);
        ParcelUtils.writeParcelable(obtain, options);
        transactVoid(102, obtain);
    }

    public final void revokeAccess(SignInCallbacks stubOperationResult, GoogleSignInOptions options) throws RemoteException {
        Parcel obtain = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtain, stubOperationResult);
        ParcelUtils.writeParcelable(obtain, options);
        transactVoid(103, obtain);
    }
}
