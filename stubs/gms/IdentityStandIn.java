// Stand-in for Play services' identity service (play-services-identity's host, Address.API): it keeps each
// address request and answers with the intent of its address picker. Tests bind it with StandIn.install.
package gms;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.identity.intents.UserAddressRequest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IdentityStandIn {
    public static final String ACTION = "com.google.android.gms.identity.service.BIND";
    public static final String PICK_ADDRESS = "com.google.android.gms.identity.intents.PICK_ADDRESS";
    public static final AddressService service = new AddressService();
    public static final PlayServicesStandIn.Broker broker = new PlayServicesStandIn.Broker(service);

    /**
     * IAddressService: 2 (one-way) keeps the request with its parameters and answers code 1 on the callback
     * binder with the intent of the picker (action PICK_ADDRESS in Play services, carrying the theme).
     */
    public static final class AddressService extends Binder {
        public static final String DESCRIPTOR = "com.google.android.gms.identity.intents.internal.IAddressService";
        public final List<UserAddressRequest> requests = new CopyOnWriteArrayList<>();

        AddressService() {
            attachInterface(null, DESCRIPTOR);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 2) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            IBinder callback = data.readStrongBinder();
            data.readInt();
            requests.add(UserAddressRequest.CREATOR.createFromParcel(data));
            Bundle params = data.readBundle(getClass().getClassLoader());
            Intent picker = new Intent(PICK_ADDRESS).setPackage(PlayServicesStandIn.PACKAGE)
                    .putExtra("theme", params.getInt("theme")).putExtra("packageName", params.getString("packageName"));
            Parcel answer = Parcel.obtain();
            try {
                answer.writeInterfaceToken(callback.getInterfaceDescriptor());
                answer.writeInt(1);
                picker.writeToParcel(answer, 0);
                callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
            } finally {
                answer.recycle();
            }
            return true;
        }
    }
}
