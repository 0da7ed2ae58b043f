// Stands in for firebase-appindexing's internal.zzg (not served): the one-int answer app.indexing.IntParamCreator rebuilds.
package com.google.firebase.appindexing.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzg implements Parcelable {
    public static final Creator<zzg> CREATOR = new app.indexing.IntParamCreator();
    final int value;

    public zzg(int value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, value);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
