// Stand-in for Mapbox GL Android v9's LocationComponent (the SDK's AAR needs its native renderer): while enabled it
// takes fixes from the location engine (mapbox-android-core's, over Android's LocationManager), keeps the last one,
// and in a tracking camera mode moves the camera onto it. No puck is drawn.
package com.mapbox.mapboxsdk.location;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Looper;
import android.util.Log;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class LocationComponent {
  private static final long INTERVAL_MS = 1000;

  private final MapboxMap map;
  private final LocationEngineCallback<LocationEngineResult> callback = new LocationEngineCallback<LocationEngineResult>() {
    @Override
    public void onSuccess(LocationEngineResult result) {
      forceLocationUpdate(result == null ? null : result.getLastLocation());
    }

    @Override
    public void onFailure(@NonNull Exception exception) {
      Log.e("Mbgl-LocationComponent", "Failed to obtain location update", exception);
    }
  };
  private LocationEngine locationEngine;
  private boolean activated;
  private boolean enabled;
  private int cameraMode = CameraMode.NONE;
  private int renderMode = RenderMode.NORMAL;
  private Location lastLocation;

  public LocationComponent(@NonNull MapboxMap map) {
    this.map = map;
  }

  public void activateLocationComponent(@NonNull LocationComponentActivationOptions options) {
    if (enabled && locationEngine != null) locationEngine.removeLocationUpdates(callback);
    enabled = false;
    locationEngine = options.locationEngine();
    activated = true;
  }

  public boolean isLocationComponentActivated() {
    return activated;
  }

  /** Needs the location permission when enabling (the engine throws SecurityException otherwise). */
  @SuppressLint("MissingPermission")
  public void setLocationComponentEnabled(boolean isEnabled) {
    checkActivation();
    if (isEnabled == enabled) return;
    enabled = isEnabled;
    if (locationEngine == null) return;
    if (isEnabled) {
      locationEngine.requestLocationUpdates(new LocationEngineRequest.Builder(INTERVAL_MS).build(), callback,
          Looper.getMainLooper());
      locationEngine.getLastLocation(callback);
    } else {
      locationEngine.removeLocationUpdates(callback);
    }
  }

  public boolean isLocationComponentEnabled() {
    checkActivation();
    return enabled;
  }

  public void setCameraMode(int cameraMode) {
    checkActivation();
    this.cameraMode = cameraMode;
    follow();
  }

  public int getCameraMode() {
    checkActivation();
    return cameraMode;
  }

  public void setRenderMode(int renderMode) {
    checkActivation();
    // Only stored: no puck is drawn, so unlike the real component the render mode changes nothing
    // on screen.
    this.renderMode = renderMode;
  }

  public int getRenderMode() {
    checkActivation();
    return renderMode;
  }

  @Nullable
  public Location getLastKnownLocation() {
    checkActivation();
    return lastLocation;
  }

  public void forceLocationUpdate(@Nullable Location location) {
    checkActivation();
    if (location == null) return;
    lastLocation = location;
    follow();
  }

  public void onDestroy() {
    if (enabled && locationEngine != null) locationEngine.removeLocationUpdates(callback);
    enabled = false;
  }

  private void follow() {
    if (enabled && lastLocation != null && cameraMode != CameraMode.NONE) {
      // Each tracking mode only jumps the camera target to the fix; the real component animates it
      // and, in the compass and GPS bearing modes, also turns the camera.
      map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude())));
    }
  }

  private void checkActivation() {
    if (!activated) throw new LocationComponentNotInitializedException();
  }
}
