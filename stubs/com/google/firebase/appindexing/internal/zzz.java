// Stands in for firebase-appindexing's internal.zzz (not served): an indexing request (1 index things, 3 delete URLs,
// 4 remove all), as app.indexing.IndexingApiClient builds it and app.indexing.IndexingRequestCreator rebuilds it.
package com.google.firebase.appindexing.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzz implements Parcelable {
    public static final Creator<zzz> CREATOR = new app.indexing.IndexingRequestCreator();
    public final int operation;
    public final Thing[] things;
    public final String[] urls;
    final String[] secondArray;
    final zzc document;
    final String firstText;
    final String secondText;

    public zzz(int operation, Thing[] things, String[] urls, String[] secondArray, zzc document, String firstText, String secondText) {
        this.operation = operation;
        this.things = things;
        this.urls = urls;
        this.secondArray = secondArray;
        this.document = document;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, operation);
        SafeParcelWriter.writeTypedArray(out, 2, things, flags, false);
        SafeParcelWriter.writeStringArray(out, 3, urls, false);
        SafeParcelWriter.writeStringArray(out, 5, secondArray, false);
        SafeParcelWriter.writeParcelable(out, 6, document, flags, false);
        SafeParcelWriter.writeString(out, 7, firstText, false);
        SafeParcelWriter.writeString(out, 8, secondText, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
