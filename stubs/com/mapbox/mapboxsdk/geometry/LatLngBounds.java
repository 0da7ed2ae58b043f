// Stand-in for Mapbox GL Android v9's LatLngBounds and its Builder (the SDK's AAR needs its native renderer).
package com.mapbox.mapboxsdk.geometry;

import androidx.annotation.NonNull;
import com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException;
import java.util.ArrayList;
import java.util.List;

/**
 * Bounds come only from the Builder here; the real class also has static factories such as from
 * and world, plus contains and union.
 */
public class LatLngBounds {
  private final double latNorth;
  private final double lonEast;
  private final double latSouth;
  private final double lonWest;

  LatLngBounds(double latNorth, double lonEast, double latSouth, double lonWest) {
    this.latNorth = latNorth;
    this.lonEast = lonEast;
    this.latSouth = latSouth;
    this.lonWest = lonWest;
  }

  public double getLatNorth() {
    return latNorth;
  }

  public double getLatSouth() {
    return latSouth;
  }

  public double getLonEast() {
    return lonEast;
  }

  public double getLonWest() {
    return lonWest;
  }

  @NonNull
  public LatLng getSouthWest() {
    return new LatLng(latSouth, lonWest);
  }

  @NonNull
  public LatLng getNorthEast() {
    return new LatLng(latNorth, lonEast);
  }

  @NonNull
  public LatLng getCenter() {
    return new LatLng((latNorth + latSouth) / 2, (lonEast + lonWest) / 2);
  }

  @NonNull
  @Override
  public String toString() {
    return "N:" + latNorth + "; E:" + lonEast + "; S:" + latSouth + "; W:" + lonWest;
  }

  public static final class Builder {
    private final List<LatLng> points = new ArrayList<>();

    @NonNull
    public Builder include(@NonNull LatLng latLng) {
      points.add(latLng);
      return this;
    }

    /** Needs two points at least. */
    @NonNull
    public LatLngBounds build() {
      if (points.size() < 2) {
        throw new InvalidLatLngBoundsException(points.size());
      }
      double n = -90, s = 90, e = -Double.MAX_VALUE, w = Double.MAX_VALUE;
      for (LatLng p : points) {
        n = Math.max(n, p.getLatitude());
        s = Math.min(s, p.getLatitude());
        e = Math.max(e, p.getLongitude());
        w = Math.min(w, p.getLongitude());
      }
      return new LatLngBounds(n, e, s, w);
    }
  }
}
