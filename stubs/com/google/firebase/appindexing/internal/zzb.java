// Stands in for firebase-appindexing's internal.zzb (not served): a user action's metadata, as app.indexing.ContentInfoCreator
// rebuilds it; j1(code) sets the start (1) or end (2) code that app.indexing.ActionApiClient writes.
package com.google.firebase.appindexing.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzb implements Parcelable {
    public static final Creator<zzb> CREATOR = new app.indexing.ContentInfoCreator();
    public int code;
    final boolean firstFlag;
    final String firstText;
    final String secondText;
    final byte[] bytes;
    final boolean secondFlag;

    public zzb(int code, boolean firstFlag, String firstText, String secondText, byte[] bytes, boolean secondFlag) {
        this.code = code;
        this.firstFlag = firstFlag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.bytes = bytes;
        this.secondFlag = secondFlag;
    }

    public void j1(int code) {
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, code);
        SafeParcelWriter.writeBoolean(out, 2, firstFlag);
        SafeParcelWriter.writeString(out, 3, firstText, false);
        SafeParcelWriter.writeString(out, 4, secondText, false);
        SafeParcelWriter.writeByteArray(out, 5, bytes, false);
        SafeParcelWriter.writeBoolean(out, 6, secondFlag);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
