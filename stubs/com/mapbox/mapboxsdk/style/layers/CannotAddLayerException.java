// Stand-in for Mapbox GL Android v9's CannotAddLayerException (the SDK's AAR needs its native renderer).
package com.mapbox.mapboxsdk.style.layers;

public class CannotAddLayerException extends RuntimeException {
  public CannotAddLayerException(String message) {
    super(message);
  }
}
