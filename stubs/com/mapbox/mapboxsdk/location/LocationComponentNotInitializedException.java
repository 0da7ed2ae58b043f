// Stand-in for Mapbox GL Android v9's LocationComponentNotInitializedException (the SDK's AAR needs its native renderer).
package com.mapbox.mapboxsdk.location;

public final class LocationComponentNotInitializedException extends RuntimeException {
  public LocationComponentNotInitializedException() {
    super("The LocationComponent has to be activated with one of the LocationComponent#activateLocationComponent"
        + " overloads before any other methods are invoked.");
  }
}
