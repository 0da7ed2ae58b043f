/*
 * Client-side proxy for the remote IAuthManagerService binder interface. Each method writes its
 * arguments into a request parcel in a fixed order and sends it with a numeric transaction code
 * through transactAndRead. It then reads one parcelable from the reply and recycles the reply. The
 * argument order and the codes must match the service side exactly, or the remote end reads the
 * wrong fields.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;

import app.smsretriever.ParcelUtils;
import common.internal.BinderProxy;

public final class AuthManagerServiceProxy extends BinderProxy implements zzf {
    public AuthManagerServiceProxy(IBinder binder) {
        // Must equal the descriptor that AuthManagerServiceStub.asInterface queries for a local
        // interface.
        super(binder, "com.google.android.auth.IAuthManagerService");
    }

    @Override
    public final Bundle zze(Account account, String s, Bundle bundle) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeParcelable(data, account);
        data.writeString(s);
        ParcelUtils.writeParcelable(data, bundle);
        // The order is account, string, bundle; the service must read them in that order under
        // code 5.
        Parcel reply = transactAndRead(5, data);
        Bundle result = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        // Recycling must come after the result is read, because a recycled parcel can no longer be
        // read.
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle zzd(String s, Bundle bundle) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeString(s);
        ParcelUtils.writeParcelable(data, bundle);
        Parcel reply = transactAndRead(2, data);
        Bundle result = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle zzf(Account account) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeParcelable(data, account);
        Parcel reply = transactAndRead(7, data);
        Bundle bundle = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final Bundle zzg(String s) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeString(s);
        Parcel reply = transactAndRead(8, data);
        Bundle bundle = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final AccountChangeEventsResponse zzh(AccountChangeEventsRequest request) throws RemoteException {
        Parcel data = obtainRequestParcel();
        // The request goes out as a single parcelable, and the reply is decoded with
        // AccountChangeEventsResponse.CREATOR instead of Bundle's.
        ParcelUtils.writeParcelable(data, request);
        Parcel reply = transactAndRead(3, data);
        AccountChangeEventsResponse response = ParcelUtils.readParcelable(reply, AccountChangeEventsResponse.CREATOR);
        reply.recycle();
        return response;
    }
}
