// Stands in for play-services-wallet's wobs.TimeInterval (not served): the values app.wallet.wobs.TimeIntervalCreator reads.
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Fields stay package-private in this stub, while the public TimeInterval also offers
 * getStartTimestamp() and getEndTimestamp().
 */
public final class TimeInterval extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimeInterval> CREATOR = new app.wallet.wobs.TimeIntervalCreator();
    final long startTimestamp, endTimestamp;

    public TimeInterval(long startTimestamp, long endTimestamp) {
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 2, startTimestamp);
        SafeParcelWriter.writeLong(dest, 3, endTimestamp);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
