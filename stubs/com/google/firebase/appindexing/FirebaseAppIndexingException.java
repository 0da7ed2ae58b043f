// Stands in for firebase-appindexing's FirebaseAppIndexingException (not served): the error app.indexing.IndexingErrors gives for a failed call.
package com.google.firebase.appindexing;

public class FirebaseAppIndexingException extends Exception {
    public FirebaseAppIndexingException(String message) {
        super(message);
    }
}
