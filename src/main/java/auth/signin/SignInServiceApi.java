package auth.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import common.internal.BinderProxy;
import app.wallet.callback.ParcelWriter;

/**
 * Proxy for the sign-in service; each call writes the callback binder, then the options, then
 * sends one transaction code.
 */
public final class SignInServiceApi extends BinderProxy implements IInterface {
    public SignInServiceApi(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    public final void signIn(SignInCallbacks stubOperationResult, GoogleSignInOptions options) throws RemoteException {
        Parcel obtain = obtainParcel();
        // The callback is written first; the service reads arguments in this exact order.
        ParcelWriter.writeStrongInterface(obtain, stubOperationResult);
        ParcelWriter.writeParcelable(obtain, options);
        transact(101, obtain);
    }

    public final void signOut(SignInCallbacks stubOperationResult, GoogleSignInOptions options) throws RemoteException {
        Parcel obtain = obtainParcel();
        ParcelWriter.writeStrongInterface(obtain, stubOperationResult);
        ParcelWriter.writeParcelable(obtain, options);
        // Sign-out uses 103 while revoke uses 102, so the codes do not follow method order.
        transact(103, obtain);
    }

    public final void revokeAccess(SignInCallbacks stubOperationResult, GoogleSignInOptions options) throws RemoteException {
        Parcel obtain = obtainParcel();
        ParcelWriter.writeStrongInterface(obtain, stubOperationResult);
        ParcelWriter.writeParcelable(obtain, options);
        transact(102, obtain);
    }
}
