// Stand-in for Mapbox GL Android v9's InvalidLatLngBoundsException (the SDK's AAR needs its native renderer).
package com.mapbox.mapboxsdk.exceptions;

public class InvalidLatLngBoundsException extends RuntimeException {
  public InvalidLatLngBoundsException(int latLngsListSize) {
    super("Cannot create a LatLngBounds from " + latLngsListSize + " items");
  }
}
