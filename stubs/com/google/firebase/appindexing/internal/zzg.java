// Stands in for firebase-appindexing's internal.zzg (not served): the one-int answer app.indexing.IntParamCreator rebuilds.
package com.google.firebase.appindexing.internal;

public final class zzg {
    final int value;

    public zzg(int value) {
        this.value = value;
    }
}
