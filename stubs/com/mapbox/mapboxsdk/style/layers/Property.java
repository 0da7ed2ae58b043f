// Stand-in for Mapbox GL Android v9's Property constants (the SDK's AAR needs its native renderer).
package com.mapbox.mapboxsdk.style.layers;

public final class Property {
  public static final String LINE_CAP_ROUND = "round";
  public static final String LINE_JOIN_ROUND = "round";

  private Property() {
  }
}
