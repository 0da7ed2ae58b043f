// Stands in for firebase-appindexing's internal.zzc (not served): the user action app.indexing.DocumentCreator rebuilds
// and app.indexing.ActionApiClient sends; j1() gives its metadata.
package com.google.firebase.appindexing.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.appindexing.Action;

public final class zzc implements Action, Parcelable {
    public static final Creator<zzc> CREATOR = new app.indexing.DocumentCreator();
    public final String type;
    public final String name;
    public final String url;
    final String fourthText;
    final zzb metadata;
    final String fifthText;
    final Bundle properties;

    public zzc(String type, String name, String url, String fourthText, zzb metadata, String fifthText, Bundle properties) {
        this.type = type;
        this.name = name;
        this.url = url;
        this.fourthText = fourthText;
        this.metadata = metadata;
        this.fifthText = fifthText;
        this.properties = properties;
    }

    public zzb j1() {
        return metadata;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, type, false);
        SafeParcelWriter.writeString(out, 2, name, false);
        SafeParcelWriter.writeString(out, 3, url, false);
        SafeParcelWriter.writeString(out, 4, fourthText, false);
        SafeParcelWriter.writeParcelable(out, 5, metadata, flags, false);
        SafeParcelWriter.writeString(out, 6, fifthText, false);
        SafeParcelWriter.writeBundle(out, 7, properties, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
