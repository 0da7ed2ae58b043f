// Stands in for firebase-appindexing's zza (not served): the error app.indexing.IndexingErrors gives for status 17514.
package com.google.firebase.appindexing;

public class zza extends FirebaseAppIndexingException {
    public zza(String message) {
        super(message);
    }
}
