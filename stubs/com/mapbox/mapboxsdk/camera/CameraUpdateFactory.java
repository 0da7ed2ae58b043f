// Stand-in for Mapbox GL Android v9's CameraUpdateFactory (the SDK's AAR needs its native renderer).
package com.mapbox.mapboxsdk.camera;

import androidx.annotation.NonNull;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

/**
 * Only these factory methods exist here; the real factory also offers zoomIn, zoomOut, zoomBy,
 * bearingTo and tiltTo.
 */
public final class CameraUpdateFactory {
  private CameraUpdateFactory() {
  }

  @NonNull
  public static CameraUpdate newCameraPosition(@NonNull CameraPosition cameraPosition) {
    return map -> cameraPosition;
  }

  @NonNull
  public static CameraUpdate newLatLng(@NonNull LatLng latLng) {
    return map -> new CameraPosition.Builder().target(latLng).build();
  }

  @NonNull
  public static CameraUpdate newLatLngZoom(@NonNull LatLng latLng, double zoom) {
    return map -> new CameraPosition.Builder().target(latLng).zoom(zoom).build();
  }

  @NonNull
  public static CameraUpdate zoomTo(double zoom) {
    return map -> new CameraPosition.Builder().zoom(zoom).build();
  }

  @NonNull
  public static CameraUpdate newLatLngBounds(@NonNull LatLngBounds bounds, int padding) {
    return newLatLngBounds(bounds, padding, padding, padding, padding);
  }

  /** Fits the bounds into the map less the padding (pixels), north up. */
  @NonNull
  public static CameraUpdate newLatLngBounds(@NonNull LatLngBounds bounds, int paddingLeft, int paddingTop,
                                             int paddingRight, int paddingBottom) {
    return map -> map.getCameraForLatLngBounds(bounds, new int[] {paddingLeft, paddingTop, paddingRight, paddingBottom});
  }
}
