// Stands in for firebase-appindexing's FirebaseAppIndex (not served): the calls app.indexing.IndexingApiClient makes.
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseAppIndex {
    public abstract Task<Void> index(Indexable... indexables);

    public abstract Task<Void> removeAll();

    public abstract Task<Void> deleteByUrl(String... urls);
}
