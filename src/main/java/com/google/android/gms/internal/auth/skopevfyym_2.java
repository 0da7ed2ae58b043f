package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;

public final class skopevfyym_2 extends qfzjddwuyn_2 implements r_2 {
    public skopevfyym_2(IBinder binder) {
        super(binder, "com.google.android.auth.IAuthManagerService");
    }

    @Override
    public final Bundle P3(Account account, String s, Bundle bundle) throws RemoteException {
        Parcel data = oqddtttpsr();
        lrtruanqwg_2.khjnvckbwi(data, account);
        data.writeString(s);
        lrtruanqwg_2.khjnvckbwi(data, bundle);
        Parcel reply = vejlvqbybc(5, data);
        Bundle result = lrtruanqwg_2.qfzjddwuyn(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle W1(String s, Bundle bundle) throws RemoteException {
        Parcel data = oqddtttpsr();
        data.writeString(s);
        lrtruanqwg_2.khjnvckbwi(data, bundle);
        Parcel reply = vejlvqbybc(2, data);
        Bundle result = lrtruanqwg_2.qfzjddwuyn(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle F4(Account account) throws RemoteException {
        Parcel data = oqddtttpsr();
        lrtruanqwg_2.khjnvckbwi(data, account);
        Parcel reply = vejlvqbybc(7, data);
        Bundle bundle = lrtruanqwg_2.qfzjddwuyn(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final Bundle a6(String s) throws RemoteException {
        Parcel data = oqddtttpsr();
        data.writeString(s);
        Parcel reply = vejlvqbybc(8, data);
        Bundle bundle = lrtruanqwg_2.qfzjddwuyn(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final AccountChangeEventsResponse Z3(AccountChangeEventsRequest request) throws RemoteException {
        Parcel data = oqddtttpsr();
        lrtruanqwg_2.khjnvckbwi(data, request);
        Parcel reply = vejlvqbybc(3, data);
        AccountChangeEventsResponse response = lrtruanqwg_2.qfzjddwuyn(reply, AccountChangeEventsResponse.CREATOR);
        reply.recycle();
        return response;
    }
}
