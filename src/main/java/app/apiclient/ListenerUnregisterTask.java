package app.apiclient;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Throws an exception if the task's boolean result reports that the listener was not
 * unregistered.
 */
public final class ListenerUnregisterTask implements Continuation {
    @Override
    public final Object then(@NonNull Task task) throws Exception {
        // A null result throws NullPointerException when unboxed; false is turned into status 13.
        if (!((Boolean) task.getResult())) {
            throw new ApiException(new Status(13, "listener already unregistered"));
        }
        return null;
    }
}
