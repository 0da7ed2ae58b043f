/*
 * Binder callback under the ILocationStatusCallback descriptor: dispatchTransact accepts only code
 * 1, reads a Status and then a Location in that order and hands both to the subclass's G; any
 * other code returns false, leaving it unhandled.
 */
package com.google.android.gms.internal.location;

import android.location.Location;
import android.os.Parcel;

import app.smsretriever.ParcelUtils;

import com.google.android.gms.common.api.Status;

import common.internal.InterfaceStub;

/** Callback binder for a status and a location (ILocationStatusCallback, code 1). */
public abstract class LocationStatusCallbackStub extends InterfaceStub {
    public LocationStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }

    public abstract void G(Status status, Location location);

    @Override
    public boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        G(ParcelUtils.readParcelable(data, Status.CREATOR), ParcelUtils.readParcelable(data, Location.CREATOR));
        return true;
    }
}
