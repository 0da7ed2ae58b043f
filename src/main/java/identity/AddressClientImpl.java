package identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.identity.intents.UserAddressRequest;

import app.smsretriever.ParcelUtils;
import common.internal.BinderProxy;
import common.internal.InterfaceStub;

/**
 * Client of Play services' identity service for Address.API: asks it for the address picker, in the theme
 * the options give, and starts the picker on the activity for result under the caller's request code.
 */
public final class AddressClientImpl extends GmsClient<BinderProxy> {
    public final Activity activity;
    public final int theme;

    /**
     * The activity serves as context, as the source of the package name, and as the host that
     * starts the picker.
     */
    public AddressClientImpl(Activity activity, Looper looper, ClientSettings settings, int theme,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        super(activity, looper, 12, settings, callbacks, listener);
        this.activity = activity;
        this.theme = theme;
    }

    /** Transaction 2: the answer binder, the request and its parameters; the service answers code 1 with the picker's intent. */
    public void requestUserAddress(UserAddressRequest request, int requestCode) throws RemoteException {
        // The service reads the theme and the caller's package from this bundle, so both keys are
        // always sent.
        Bundle params = new Bundle();
        params.putInt("theme", theme);
        params.putString("packageName", activity.getPackageName());
        // The writes follow the service's read order: answer binder, then request, then params.
        // Reordering them would misparse the call.
        Parcel data = getService().obtainRequestParcel();
        data.writeStrongBinder(new InterfaceStub("com.google.android.gms.identity.intents.internal.IAddressCallbacks") {
            @Override
            public boolean dispatchTransact(int code, Parcel in, Parcel out, int flags) {
                Intent picker = ParcelUtils.readParcelable(in, Intent.CREATOR);
                activity.runOnUiThread(() -> activity.startActivityForResult(picker, requestCode));
                // Every code is reported as handled, whatever its value.
                return true;
            }
        });
        ParcelUtils.writeParcelable(data, request);
        data.writeBundle(params);
        // This is a one-way call: it returns at once, and the picker only appears when the
        // callback arrives.
        getService().transactOneway(2, data);
    }

    @Override
    protected BinderProxy createServiceInterface(IBinder binder) {
        return new BinderProxy(binder, getServiceDescriptor());
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.identity.service.BIND";
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.identity.intents.internal.IAddressService";
    }
}
