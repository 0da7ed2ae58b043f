package app.maps2;

import app.annotation.NonNull;
import app.util.Preconditions;
import app.wrapper.ObjectWrapper;

/**
 * Holds one ObjectWrapper, which can never be null because the constructor rejects null.
 */
public final class ObjectHolder {
    public final ObjectWrapper value;

    public ObjectHolder(@NonNull ObjectWrapper wrapper) {
        this.value = Preconditions.requireNonNull(wrapper);
    }

    @NonNull
    public final ObjectWrapper getValue() {
        return this.value;
    }
}
