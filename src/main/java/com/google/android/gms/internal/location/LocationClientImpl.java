/*
 * Gives GmsClient the START action and the proxy's descriptor for binding, and wraps the bound
 * binder in LocationManagerServiceProxy, to which each public method forwards by transaction code.
 * Answers return on different binders: a StatusCallback filling a ResultHolder, an inline settings
 * binder, a LocationStatusCallbackStub, or the caller's IStatusCallback. The tag from construction
 * goes with geofence removals and settings checks.
 */
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import app.location.LocationServicesClientBuilder;
import app.tasks.AbstractCompletionHandle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import java.util.List;

/** The location client: binds Play services' location manager service and sends the copies' calls to it. */
public final class LocationClientImpl extends GmsClient<LocationManagerServiceProxy> {
    public static final Api<Api.ApiOptions.NoOptions> API =
            new Api<>("LocationServices.API", new LocationServicesClientBuilder(), new Api.ClientKey<>());
    private final String tag;

    public LocationClientImpl(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks,
                        OnConnectionFailedListener listener, String tag) {
        super(context, looper, 23, settings, callbacks, listener);
        this.tag = tag;
    }

    @Override
    protected LocationManagerServiceProxy createServiceInterface(IBinder binder) {
        // A null binder yields no proxy rather than one wrapping null.
        return binder == null ? null : new LocationManagerServiceProxy(binder);
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    protected String getServiceDescriptor() {
        return LocationManagerServiceProxy.DESCRIPTOR;
    }

    @Override
    public int getMinApkVersion() {
        return 11717000;
    }

    /** Adds geofences. */
    public void addGeofences(GeofencingRequest request, PendingIntent pendingIntent, BaseImplementation.ResultHolder<Status> holder) throws RemoteException {
        // Code 97 carries the request and intent behind presence flags; the answer reaches holder
        // through the StatusCallback.
        getService().call(97, request, pendingIntent, new StatusCallback(holder));
    }

    /** Removes the geofences registered with this intent. */
    public void removeGeofencesByIntent(PendingIntent pendingIntent, BaseImplementation.ResultHolder<Status> holder) throws RemoteException {
        // Only the intent is set, so the proxy leaves the ids field out of the request.
        getService().removeGeofences(null, pendingIntent, tag, new StatusCallback(holder));
    }

    /** Removes the geofences with these ids. */
    public void removeGeofencesByIds(List<String> ids, BaseImplementation.ResultHolder<Status> holder) throws RemoteException {
        // Only the ids are set, so the intent field is left out of the request.
        getService().removeGeofences(ids, null, tag, new StatusCallback(holder));
    }

    /** Removes activity updates. */
    public void removeActivityUpdates(PendingIntent pendingIntent) throws RemoteException {
        // Sent one-way with no callback, so the caller learns nothing about the outcome.
        getService().call(6, pendingIntent);
    }

    /** Checks the settings a request needs; the service answers on a settings callback (code 1, the result). */
    public void checkLocationSettings(LocationSettingsRequest request, BaseImplementation.ResultHolder<LocationSettingsResult> holder) throws RemoteException {
        Binder callback = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                if (code != 1) {
                    // Other codes go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
                // Throws SecurityException if the parcel was written for another interface.
                data.enforceInterface("com.google.android.gms.location.internal.ISettingsCallbacks");
                // A 0 presence flag means the service sent no result, so holder gets null.
                holder.setResult(data.readInt() == 0 ? null : LocationSettingsResult.CREATOR.createFromParcel(data));
                return true;
            }
        };
        // Written as the request behind a presence flag, the callback binder, then the tag; a null
        // tag goes out as flag 0.
        getService().call(63, request, callback, tag);
    }

    /** Last location. */
    public void getLastLocation(LastLocationRequest request, LocationStatusCallbackStub callback) throws RemoteException {
        // The location or a failure arrives on the callback's code 1 as a Status and a Location.
        getService().call(82, request, callback);
    }

    /** Current location; cancelling the token cancels the request. */
    public void getCurrentLocation(CurrentLocationRequest request, AbstractCompletionHandle token, LocationStatusCallbackStub callback) throws RemoteException {
        // The only two-way call here: the returned binder, which may be null, is the service's
        // cancel token.
        ICancelToken cancel = ICancelToken.Stub.asInterface(getService().currentLocation(request, callback));
        // Without a token to listen to or a cancel binder to call, the request simply runs to its
        // end.
        if (token != null && cancel != null) {
            token.addCompletionCallback(() -> {
                try {
                    cancel.cancel();
                } catch (RemoteException ignored) {
                    // the service is gone, and the request with it
                }
            });
        }
    }

    /** Sets the mock location. */
    public void setMockLocation(Location location, IStatusCallback callback) throws RemoteException {
        getService().call(85, location, callback);
    }

    /** Turns mock mode on or off. */
    public void setMockMode(boolean mockMode, IStatusCallback callback) throws RemoteException {
        // The proxy sends mockMode as int 1 or 0.
        getService().call(84, mockMode, callback);
    }
}
