// Stands in for firebase-appindexing's zzb (not served): the error app.indexing.IndexingErrors gives for status 17513.
package com.google.firebase.appindexing;

public class zzb extends FirebaseAppIndexingException {
    public zzb(String message) {
        super(message);
    }
}
