// Stand-in for Mapbox GL Android v9's OnMapReadyCallback (the SDK's AAR needs its native renderer).
package com.mapbox.mapboxsdk.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
  void onMapReady(@NonNull MapboxMap mapboxMap);
}
