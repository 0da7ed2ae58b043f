// Stands in for play-services-wallet's PaymentMethodToken (not served): tokenization type and token, parcelled as wallet.PaymentMethodTokenCreator reads them.
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Unlike the library class, this has no public getters for type or token; they are reachable only
 * within the package.
 */
public final class PaymentMethodToken extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PaymentMethodToken> CREATOR = new wallet.PaymentMethodTokenCreator();
    final int type;
    final String token;

    public PaymentMethodToken(int type, String token) {
        this.type = type;
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, type);
        SafeParcelWriter.writeString(dest, 3, token, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
