package app.maps.internal;

import androidx.annotation.NonNull;

import app.maps.StreetViewPanoramaCallback;
import app.wrapper.Lifecycle;

/**
 * Lifecycle-aware callback delivering a Street View panorama callback.
 */
public interface ListenerBase extends Lifecycle {
    void onBinderEvent(@NonNull StreetViewPanoramaCallback streetViewPanoramaCallback);
}
