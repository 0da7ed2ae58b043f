// Stands in for firebase-appindexing's FirebaseAppIndexingTooManyArgumentsException (not served): the error app.indexing.IndexingErrors gives for too many arguments (status 17511).
package com.google.firebase.appindexing;

public class FirebaseAppIndexingTooManyArgumentsException extends FirebaseAppIndexingException {
    public FirebaseAppIndexingTooManyArgumentsException(String message) {
        super(message);
    }
}
