// Stands in for play-services-wallet's callback.PaymentDataRequestUpdate (not served): the values app.wallet.callback2.PaymentDataRequestUpdateCreator reads.
package com.google.android.gms.wallet.callback;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PaymentDataRequestUpdate extends AbstractSafeParcelable {
    final String json;
    final Bundle state;

    public PaymentDataRequestUpdate(String json, Bundle state) {
        this.json = json;
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, json, false);
        SafeParcelWriter.writeBundle(dest, 2, state, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
