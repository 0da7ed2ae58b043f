/*
 * Waits for a Void task to succeed and then calls the stored OnTokenCanceledListener's onCanceled,
 * so success is reported through the cancel callback; the task's value is ignored.
 */
package app.tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;

/**
 * Tells a handle's callback once the handle's Void task succeeds.
 */
final class VoidCompletionListener implements OnSuccessListener<Void> {

    private final VoidCompletionHandle handle;
    private final OnTokenCanceledListener callback;

    VoidCompletionListener(final VoidCompletionHandle handle, final OnTokenCanceledListener callback) {
        this.handle = handle;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final Void unused) {
        callback.onCanceled();
    }
}
