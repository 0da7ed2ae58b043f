package app.maps;

import app.annotation.NonNull;
import app.auth.internal.Preconditions;
import app.wrapper.IObjectWrapper;

/**
 * Holds a wrapped object, rejecting null at construction so the getter never returns null.
 */
public final class WrappedObject {
    public final IObjectWrapper wrapped;

    public WrappedObject(IObjectWrapper wrapped) {
        this.wrapped = Preconditions.checkNotNull(wrapped);
    }

    @NonNull
    public final IObjectWrapper getWrapped() {
        return this.wrapped;
    }
}
