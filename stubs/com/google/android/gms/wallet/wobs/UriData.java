// Stands in for play-services-wallet's wobs.UriData (not served): the values app.wallet.wobs.UriDataCreator reads.
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Fields stay package-private in this stub, while the public UriData also offers getUri() and
 * getDescription().
 */
public final class UriData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UriData> CREATOR = new app.wallet.wobs.UriDataCreator();
    final String uri, description;

    public UriData(String uri, String description) {
        this.uri = uri;
        this.description = description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, uri, false);
        SafeParcelWriter.writeString(dest, 3, description, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
