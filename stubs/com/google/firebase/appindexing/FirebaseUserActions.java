// Stands in for firebase-appindexing's FirebaseUserActions (not served): the calls app.indexing.ActionApiClient makes.
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUserActions {
    public abstract Task<Void> startAction(Action action);

    public abstract Task<Void> endAction(Action action);
}
