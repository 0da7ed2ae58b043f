// Stand-in for Mapbox GL Android v9's LatLng (the SDK's AAR needs its native renderer): a point with great-circle distance.
package com.mapbox.mapboxsdk.geometry;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

/**
 * Unlike the real class, this LatLng has no altitude, so constructors, getters and the parcel
 * carry only latitude and longitude, and it has no wrap method.
 */
public class LatLng implements Parcelable {
  public static final Parcelable.Creator<LatLng> CREATOR = new Parcelable.Creator<LatLng>() {
    public LatLng createFromParcel(Parcel in) {
      return new LatLng(in.readDouble(), in.readDouble());
    }

    public LatLng[] newArray(int size) {
      return new LatLng[size];
    }
  };

  static final double EARTH_RADIUS_M = 6378137.0;

  private double latitude;
  private double longitude;

  public LatLng() {
  }

  public LatLng(double latitude, double longitude) {
    setLatitude(latitude);
    setLongitude(longitude);
  }

  public double getLatitude() {
    return latitude;
  }

  public void setLatitude(double latitude) {
    if (Double.isNaN(latitude) || latitude > 90.0 || latitude < -90.0) {
      throw new IllegalArgumentException("latitude must be between -90 and 90, was " + latitude);
    }
    this.latitude = latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public void setLongitude(double longitude) {
    if (Double.isNaN(longitude) || Double.isInfinite(longitude)) {
      throw new IllegalArgumentException("longitude must be finite, was " + longitude);
    }
    this.longitude = longitude;
  }

  /** Metres along the great circle (haversine). */
  public double distanceTo(@NonNull LatLng other) {
    double dLat = Math.toRadians(other.latitude - latitude);
    double dLon = Math.toRadians(other.longitude - longitude);
    double h = Math.pow(Math.sin(dLat / 2), 2)
        + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(other.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
    return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof LatLng)) return false;
    LatLng l = (LatLng) o;
    return Double.compare(l.latitude, latitude) == 0 && Double.compare(l.longitude, longitude) == 0;
  }

  @Override
  public int hashCode() {
    return 31 * Double.hashCode(latitude) + Double.hashCode(longitude);
  }

  @NonNull
  @Override
  public String toString() {
    return "LatLng [latitude=" + latitude + ", longitude=" + longitude + "]";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeDouble(latitude);
    out.writeDouble(longitude);
  }
}
