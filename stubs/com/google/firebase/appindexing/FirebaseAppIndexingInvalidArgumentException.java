// Stands in for firebase-appindexing's FirebaseAppIndexingInvalidArgumentException (not served): the error app.indexing.IndexingErrors gives for an invalid argument (status 17510).
package com.google.firebase.appindexing;

public class FirebaseAppIndexingInvalidArgumentException extends FirebaseAppIndexingException {
    public FirebaseAppIndexingInvalidArgumentException(String message) {
        super(message);
    }
}
