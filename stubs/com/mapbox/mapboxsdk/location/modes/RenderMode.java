// Stand-in for Mapbox GL Android v9's RenderMode (the SDK's AAR needs its native renderer).
package com.mapbox.mapboxsdk.location.modes;

public final class RenderMode {
  public static final int NORMAL = 18;
  public static final int COMPASS = 4;
  public static final int GPS = 8;

  private RenderMode() {
  }
}
