package app.maps.internal;

import androidx.annotation.NonNull;

import app.maps.MapReadyListener;
import app.wrapper.Lifecycle;

/**
 * Lifecycle-aware callback delivering a map-ready listener.
 */
public interface FeatureCallback extends Lifecycle {
    void onEvent(@NonNull MapReadyListener mapReadyListener);
}
