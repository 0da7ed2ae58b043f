// Stands in for firebase-appindexing's internal.zzac (not served): a Thing's metadata, as app.indexing.ActionInfoCreator rebuilds it.
package com.google.firebase.appindexing.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzac implements Parcelable {
    public static final Creator<zzac> CREATOR = new app.indexing.ActionInfoCreator();
    final boolean flag;
    final int number;
    final String text;
    final Bundle first;
    final Bundle second;

    public zzac(boolean flag, int number, String text, Bundle first, Bundle second) {
        this.flag = flag;
        this.number = number;
        this.text = text;
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, flag);
        SafeParcelWriter.writeInt(out, 2, number);
        SafeParcelWriter.writeString(out, 3, text, false);
        SafeParcelWriter.writeBundle(out, 4, first, false);
        SafeParcelWriter.writeBundle(out, 5, second, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
