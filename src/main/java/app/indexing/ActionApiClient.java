/*
 * Records the start and end of user actions by wrapping the given action in a one-element zzc
 * array, applying the action code to it, and handing that array to an AppIndexingClient write.
 * startAction uses code 1 and endAction code 2, both through performAction. Any action that is not
 * a zzc fails as a returned task exception rather than a thrown one.
 */
package app.indexing;

import android.content.Context;

import com.google.firebase.appindexing.FirebaseAppIndexingInvalidArgumentException;
import com.google.firebase.appindexing.internal.zzc;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseUserActions;

public final class ActionApiClient extends FirebaseUserActions {
    public final AppIndexingClient client;

    public ActionApiClient(Context context) {
        client = new AppIndexingClient(context);
    }

    public final Task<Void> performAction(int actionCode, Action action) {
        // A null action is passed on as a single null entry.
        zzc[] actionHolder = new zzc[1];
        // Only non-null actions are type-checked and given the action code; a null action goes
        // straight to the write.
        if (action != null) {
            if (!(action instanceof zzc)) {
                return Tasks.forException(new FirebaseAppIndexingInvalidArgumentException("Custom Action objects are not allowed. Please use the 'Actions' or 'ActionBuilder' class for creating Action objects."));
            } else {
                actionHolder[0] = (zzc) action;
                actionHolder[0].j1().j1(actionCode);
            }
        }
        return client.doWrite(new PutDocumentsOperation(this, actionHolder));
    }

    @Override
    public final Task<Void> startAction(Action action) {
        return performAction(1, action);
    }

    @Override
    public final Task<Void> endAction(Action action) {
        return performAction(2, action);
    }
}
