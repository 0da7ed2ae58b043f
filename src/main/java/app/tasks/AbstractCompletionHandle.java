/*
 * Abstract handle that reports whether it is done and accepts OnTokenCanceledListener callbacks,
 * returning itself.
 */
package app.tasks;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public abstract class AbstractCompletionHandle {

    @NonNull
    public abstract AbstractCompletionHandle addCompletionCallback(@NonNull OnTokenCanceledListener callback);

    public abstract boolean isDone();
}
