// Stand-in for Mapbox GL Android v9's CameraMode (the SDK's AAR needs its native renderer).
package com.mapbox.mapboxsdk.location.modes;

public final class CameraMode {
  public static final int NONE = 8;
  public static final int TRACKING = 24;
  public static final int TRACKING_COMPASS = 32;
  public static final int TRACKING_GPS = 34;

  private CameraMode() {
  }
}
