package app.location;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Continuation that discards any task's outcome and returns null. It holds no state, so the single
 * INSTANCE can be shared.
 */
public final class NullResultFunction implements Continuation {
    public static final NullResultFunction INSTANCE = new NullResultFunction();

    @Override
    public final Object then(Task task) {
        return null;
    }
}
