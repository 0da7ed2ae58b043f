// Stands in for play-services-wallet's callback.PaymentAuthorizationResult (not served): the result app.wallet.callback2 passes on as bytes.
package com.google.android.gms.wallet.callback;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PaymentAuthorizationResult extends AbstractSafeParcelable {
    final String json;

    public PaymentAuthorizationResult(String json) {
        this.json = json;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, json, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
