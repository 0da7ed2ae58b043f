/*
 * Holds a non-null IObjectWrapper. The constructor rejects null through
 * Preconditions.checkNotNull, so getWrapped never returns null and always returns the reference
 * given at construction.
 */
package app.maps;

import androidx.annotation.NonNull;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;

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
