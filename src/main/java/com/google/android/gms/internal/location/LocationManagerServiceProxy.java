/*
 * Wraps the location service binder. Every method but currentLocation goes through call, which
 * writes the interface token and then each argument by its runtime type and sends the parcel
 * one-way, so nothing comes back. currentLocation is the one two-way transaction, reading back an
 * exception or the cancel binder. removeGeofences first builds a SafeParcel object in its own
 * Parcel, which call appends and recycles.
 */
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.SleepSegmentRequest;

import java.util.List;

/** Proxy of Play services' location manager service: each call writes its arguments in order and is sent one way. */
public final class LocationManagerServiceProxy implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    private final IBinder remote;

    LocationManagerServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Removes sleep segment updates. */
    public void K2(PendingIntent pendingIntent, IStatusCallback callback) throws RemoteException {
        call(69, pendingIntent, callback);
    }

    /** Removes activity transition updates. */
    public void M0(PendingIntent pendingIntent, IStatusCallback callback) throws RemoteException {
        call(73, pendingIntent, callback);
    }

    /** Requests sleep segment updates. */
    public void d0(PendingIntent pendingIntent, SleepSegmentRequest request, IStatusCallback callback) throws RemoteException {
        call(79, pendingIntent, request, callback);
    }

    /** Removes geofences by their ids or by their intent, as one request (ids 1, intent 2, tag 3). */
    void removeGeofences(List<String> ids, PendingIntent pendingIntent, String tag, IStatusCallback callback) throws RemoteException {
        Parcel request = Parcel.obtain();
        // Reserves the object header and returns its position; finishObjectHeader later writes the
        // object's length there.
        int start = SafeParcelWriter.beginObjectHeader(request);
        // With writeNull false a null list is left out entirely, so a removal by intent sends no
        // ids field.
        SafeParcelWriter.writeStringList(request, 1, ids, false);
        SafeParcelWriter.writeParcelable(request, 2, pendingIntent, 0, false);
        SafeParcelWriter.writeString(request, 3, tag, false);
        SafeParcelWriter.finishObjectHeader(request, start);
        // Passed as a Parcel so call adds presence flag 1, copies it whole and recycles it; it
        // must not be used afterwards.
        call(98, request, callback);
    }

    /** Asks for the current location; the service answers on the callback and returns a cancel token. */
    IBinder currentLocation(CurrentLocationRequest request, IInterface callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Presence flag for the request, which must be non-null since it is written directly.
            data.writeInt(1);
            request.writeToParcel(data, 0);
            data.writeStrongBinder(callback.asBinder());
            remote.transact(87, data, reply, 0);
            // Rethrows any exception the service wrote into the reply.
            reply.readException();
            return reply.readStrongBinder();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** Writes parcelables (after a presence flag), longs, booleans, strings, a written request and binders, then transacts. */
    public void call(int code, Object... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // A null argument matches no instanceof, so a null of any type, even a String or
            // binder, is written as flag 0 by the last branch.
            for (Object arg : args) {
                if (arg instanceof IInterface) {
                    data.writeStrongBinder(((IInterface) arg).asBinder());
                } else if (arg instanceof IBinder) {
                    data.writeStrongBinder((IBinder) arg);
                } else if (arg instanceof Long) {
                    data.writeLong((Long) arg);
                } else if (arg instanceof Boolean) {
                    data.writeInt((Boolean) arg ? 1 : 0);
                } else if (arg instanceof String) {
                    data.writeString((String) arg);
                } else if (arg instanceof Parcel) {
                    data.writeInt(1);
                    data.appendFrom((Parcel) arg, 0, ((Parcel) arg).dataSize());
                    ((Parcel) arg).recycle();
                } else {
                    // Anything else is taken as Parcelable; call(5, 5000L, true, intent) writes
                    // the token, long 5000, int 1, then int 1 and the intent.
                    data.writeInt(arg == null ? 0 : 1);
                    if (arg != null) {
                        ((Parcelable) arg).writeToParcel(data, 0);
                    }
                }
            }
            // Returns without waiting and with no reply parcel, so failures inside the service are
            // never reported.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
