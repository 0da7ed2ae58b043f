// Stand-in for Mapbox GL Android v9's CannotAddSourceException (the SDK's AAR needs its native renderer).
package com.mapbox.mapboxsdk.style.sources;

public class CannotAddSourceException extends RuntimeException {
  public CannotAddSourceException(String message) {
    super(message);
  }
}
