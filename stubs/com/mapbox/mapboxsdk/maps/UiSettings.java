// Stand-in for Mapbox GL Android v9's UiSettings (the SDK's AAR needs its native renderer): gesture switches that
// MapView's touch handling reads, and where the logo and attribution sit.
package com.mapbox.mapboxsdk.maps;

public final class UiSettings {
  private boolean scrollGesturesEnabled = true;
  private boolean rotateGesturesEnabled = true;
  private boolean tiltGesturesEnabled = true;
  private boolean compassEnabled = true;
  private final int[] logoMargins = new int[4];
  private final int[] attributionMargins = new int[4];

  public boolean isScrollGesturesEnabled() {
    return scrollGesturesEnabled;
  }

  public void setScrollGesturesEnabled(boolean enabled) {
    scrollGesturesEnabled = enabled;
  }

  public boolean isRotateGesturesEnabled() {
    return rotateGesturesEnabled;
  }

  public void setRotateGesturesEnabled(boolean enabled) {
    rotateGesturesEnabled = enabled;
  }

  public boolean isTiltGesturesEnabled() {
    return tiltGesturesEnabled;
  }

  public void setTiltGesturesEnabled(boolean enabled) {
    tiltGesturesEnabled = enabled;
  }

  public boolean isCompassEnabled() {
    return compassEnabled;
  }

  public void setCompassEnabled(boolean enabled) {
    compassEnabled = enabled;
  }

  /**
   * These margins and the attribution margins are only stored here. The SDK moves the logo and
   * attribution views.
   */
  public void setLogoMargins(int left, int top, int right, int bottom) {
    set(logoMargins, left, top, right, bottom);
  }

  public void setAttributionMargins(int left, int top, int right, int bottom) {
    set(attributionMargins, left, top, right, bottom);
  }

  private static void set(int[] m, int left, int top, int right, int bottom) {
    m[0] = left;
    m[1] = top;
    m[2] = right;
    m[3] = bottom;
  }
}
