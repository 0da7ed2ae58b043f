// Stand-in for Mapbox GL Android v9's CameraPosition (the SDK's AAR needs its native renderer).
// Fields left unset in the Builder (null target or padding, negative zoom, bearing or tilt) keep the map's current value.
package com.mapbox.mapboxsdk.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mapbox.mapboxsdk.geometry.LatLng;
import java.util.Arrays;

public final class CameraPosition {
  public final LatLng target;
  public final double zoom;
  public final double tilt;
  public final double bearing;
  public final double[] padding;

  public CameraPosition(LatLng target, double zoom, double tilt, double bearing, double[] padding) {
    this.target = target;
    this.zoom = zoom;
    this.tilt = tilt;
    this.bearing = bearing;
    this.padding = padding;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof CameraPosition)) return false;
    CameraPosition c = (CameraPosition) o;
    return (target == null ? c.target == null : target.equals(c.target)) && zoom == c.zoom && tilt == c.tilt
        && bearing == c.bearing && Arrays.equals(padding, c.padding);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {target, zoom, tilt, bearing, Arrays.hashCode(padding)});
  }

  @NonNull
  @Override
  public String toString() {
    return "Target: " + target + ", Zoom:" + zoom + ", Bearing:" + bearing + ", Tilt:" + tilt + ", Padding:" + Arrays.toString(padding);
  }

  public static final class Builder {
    private LatLng target;
    private double zoom = -1;
    private double tilt = -1;
    private double bearing = -1;
    private double[] padding;

    public Builder() {
    }

    public Builder(@Nullable CameraPosition previous) {
      if (previous != null) {
        target = previous.target;
        zoom = previous.zoom;
        tilt = previous.tilt;
        bearing = previous.bearing;
        padding = previous.padding;
      }
    }

    @NonNull
    public Builder target(@Nullable LatLng location) {
      target = location;
      return this;
    }

    @NonNull
    public Builder zoom(double zoom) {
      this.zoom = zoom;
      return this;
    }

    @NonNull
    public Builder tilt(double tilt) {
      // Stored as given, while the real builder clamps the tilt into the map's allowed range.
      this.tilt = tilt;
      return this;
    }

    @NonNull
    public Builder bearing(double bearing) {
      // Stored as given, while the real builder wraps the bearing into 0 up to 360 degrees, so 370
      // would give 10 and -1 would give 359.
      this.bearing = bearing;
      return this;
    }

    /** left, top, right, bottom, in pixels */
    @NonNull
    public Builder padding(double left, double top, double right, double bottom) {
      padding = new double[] {left, top, right, bottom};
      return this;
    }

    @NonNull
    public CameraPosition build() {
      return new CameraPosition(target, zoom, tilt, bearing, padding);
    }
  }
}
