package app.maps2;

import androidx.annotation.NonNull;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Holds one IObjectWrapper, which can never be null because the constructor rejects null.
 */
public final class ObjectHolder {
    public final IObjectWrapper value;

    public ObjectHolder(@NonNull IObjectWrapper wrapper) {
        this.value = Preconditions.checkNotNull(wrapper);
    }

    @NonNull
    public final IObjectWrapper getValue() {
        return this.value;
    }
}
