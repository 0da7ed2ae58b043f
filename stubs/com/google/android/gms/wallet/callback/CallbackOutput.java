// Stands in for play-services-wallet's callback.CallbackOutput (not served): the values app.wallet.callback2.CallbackOutputCreator reads.
package com.google.android.gms.wallet.callback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CallbackOutput extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CallbackOutput> CREATOR = new app.wallet.callback2.CallbackOutputCreator();
    public int type, status;
    public byte[] data;
    final String error;

    public CallbackOutput(int type, int status, byte[] data, String error) {
        this.type = type;
        this.status = status;
        this.data = data;
        this.error = error;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, type);
        SafeParcelWriter.writeInt(dest, 2, status);
        SafeParcelWriter.writeByteArray(dest, 3, data, false);
        SafeParcelWriter.writeString(dest, 4, error, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
