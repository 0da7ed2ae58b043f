package app.wrapper;

import nullness.NonNull;

/**
 * Listener called with the lifecycle once it is available.
 */
@annotation.PublicApi
public interface Callback<T extends Lifecycle> {
    @annotation.PublicApi
    void call(@NonNull T t);
}
