/*
 * A lifecycle delegate that also accepts a MapReadyListener through onEvent, its only added
 * method.
 */
package app.maps.internal;

import androidx.annotation.NonNull;

import app.maps.MapReadyListener;
import com.google.android.gms.dynamic.LifecycleDelegate;

public interface FeatureCallback extends LifecycleDelegate {
    void onEvent(@NonNull MapReadyListener mapReadyListener);
}
