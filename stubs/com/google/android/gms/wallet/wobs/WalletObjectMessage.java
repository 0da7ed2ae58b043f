// Stands in for play-services-wallet's wobs.WalletObjectMessage (not served): the values app.wallet.wobs.WalletObjectMessageCreator reads.
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class WalletObjectMessage extends AbstractSafeParcelable {
    public static final Parcelable.Creator<WalletObjectMessage> CREATOR = new app.wallet.wobs.WalletObjectMessageCreator();
    final String header, body;
    final TimeInterval displayInterval;
    final UriData actionUri, imageUri;

    public WalletObjectMessage(String header, String body, TimeInterval displayInterval, UriData actionUri, UriData imageUri) {
        this.header = header;
        this.body = body;
        this.displayInterval = displayInterval;
        this.actionUri = actionUri;
        this.imageUri = imageUri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, header, false);
        SafeParcelWriter.writeString(dest, 3, body, false);
        SafeParcelWriter.writeParcelable(dest, 4, displayInterval, flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, actionUri, flags, false);
        SafeParcelWriter.writeParcelable(dest, 6, imageUri, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
