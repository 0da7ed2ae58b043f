// Stands in for firebase-appindexing's internal.Thing (not served): the indexable app.indexing.ThingCreator rebuilds.
package com.google.firebase.appindexing.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.appindexing.Indexable;

public final class Thing implements Indexable, Parcelable {
    public static final Creator<Thing> CREATOR = new app.indexing.ThingCreator();
    public final int version;
    public final Bundle properties;
    public final zzac metadata;
    public final String id;
    public final String type;

    public Thing(int version, Bundle properties, zzac metadata, String id, String type) {
        this.version = version;
        this.properties = properties;
        this.metadata = metadata;
        this.id = id;
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBundle(out, 1, properties, false);
        SafeParcelWriter.writeParcelable(out, 2, metadata, flags, false);
        SafeParcelWriter.writeString(out, 3, id, false);
        SafeParcelWriter.writeString(out, 4, type, false);
        SafeParcelWriter.writeInt(out, 1000, version);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
