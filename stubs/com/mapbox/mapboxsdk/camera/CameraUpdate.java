// Stand-in for Mapbox GL Android v9's CameraUpdate (the SDK's AAR needs its native renderer).
package com.mapbox.mapboxsdk.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {
  @Nullable
  CameraPosition getCameraPosition(@NonNull MapboxMap mapboxMap);
}
