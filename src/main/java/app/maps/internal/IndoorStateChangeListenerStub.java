/*
 * Decodes indoor-state transactions and forwards them to abstract listener methods. Code 1 carries
 * no arguments and calls onIndoorBuildingFocused. Code 2 carries a binder that becomes the
 * argument of onIndoorBuildingActivated.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.internal.BinderStub;
import maps.internal.IndoorBuildingDelegateStub;

public abstract class IndoorStateChangeListenerStub extends BinderStub implements IndoorStateChangeListener {
    @Override // maps.internal.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            onIndoorBuildingFocused();
        } else if (i != 2) {
            return false;
        } else {
            // The strong binder is converted with IndoorBuildingDelegateStub.asInterface before
            // the callback sees it.
            onIndoorBuildingActivated(IndoorBuildingDelegateStub.asInterface(parcel.readStrongBinder()));
        }
        parcel2.writeNoException();
        return true;
    }

    public IndoorStateChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
    }
}
