package app.maps2;

import com.google.android.gms.common.internal.Preconditions;
import androidx.annotation.NonNull;
import maps.internal.GroundOverlayDelegate;

/**
 * A ground overlay on the map, held through its remote delegate.
 */
public final class GroundOverlay {
    public final GroundOverlayDelegate remote;

    public GroundOverlay(@NonNull GroundOverlayDelegate delegate) {
        // Fails at once on a null delegate, so remote is never null afterwards.
        this.remote = Preconditions.checkNotNull(delegate);
    }
}
