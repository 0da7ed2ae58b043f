// Stands in for play-services-wallet's wobs.TextModuleData (not served): the values app.wallet.wobs.TextModuleDataCreator reads.
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Fields stay package-private in this stub, while the public TextModuleData also offers
 * getHeader() and getBody().
 */
public final class TextModuleData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextModuleData> CREATOR = new app.wallet.wobs.TextModuleDataCreator();
    final String header, body;

    public TextModuleData(String header, String body) {
        this.header = header;
        this.body = body;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, header, false);
        SafeParcelWriter.writeString(dest, 3, body, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
