/*
 * Forwards one task's outcome once it completes. It first calls
 * handler.removeCallbacksAndMessages(null). A successful result then goes to source, and a
 * failure's exception also goes to source. A cancellation instead completes completionHandle with
 * null and leaves source untouched.
 */
package app.tasks;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import common.internal.BaseHandler;

import java.util.Objects;

public final class ForwardingCompleteListener implements OnCompleteListener {

    public final BaseHandler handler;
    public final TaskCompletionSource source;
    public final VoidCompletionHandle completionHandle;

    public ForwardingCompleteListener(final BaseHandler handler,
                                      final TaskCompletionSource source,
                                      final VoidCompletionHandle completionHandle) {
        this.handler = handler;
        this.source = source;
        this.completionHandle = completionHandle;
    }

    @Override
    public final void onComplete(@NonNull final Task task) {
        handler.removeCallbacksAndMessages(null);

        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.isCanceled()) {
            // setComplete goes through trySetResult, so repeated cancellations do not throw.
            completionHandle.setComplete();
        } else {
            // The only other possible option we can reach, as an exception must be thrown
            // if the task is not successful:
            source.setException(Objects.requireNonNull(task.getException()));
        }

    }
}
