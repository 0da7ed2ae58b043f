/*
 * Completion handle backed by a CompletableTask<Void>. setComplete resolves it with null and
 * quietly ignores repeat calls, isDone reports its completion, and each callback is wrapped in a
 * VoidCompletionListener registered as a success listener.
 */
package app.tasks;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class VoidCompletionHandle extends AbstractCompletionHandle {

    public final CompletableTask<Void> completionSource = new CompletableTask<>();

    public final void setComplete() {
        completionSource.trySetResult(null);
    }

    @Override
    public final boolean isDone() {
        return completionSource.isComplete();
    }

    @Override
    public final AbstractCompletionHandle addCompletionCallback(@NonNull final OnTokenCanceledListener callback) {
        completionSource.addOnSuccessListener(new VoidCompletionListener(this, callback));
        return this;
    }
}
