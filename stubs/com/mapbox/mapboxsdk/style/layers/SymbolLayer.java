// Stand-in for Mapbox GL Android v9's SymbolLayer (the SDK's AAR needs its native renderer).
package com.mapbox.mapboxsdk.style.layers;

import androidx.annotation.NonNull;

public class SymbolLayer extends Layer {
  public SymbolLayer(@NonNull String layerId, @NonNull String sourceId) {
    super(layerId, sourceId);
  }

  @NonNull
  public SymbolLayer withProperties(@NonNull PropertyValue<?>... properties) {
    setProperties(properties);
    return this;
  }

  /**
   * A property that was never set gives a null value here, while the Mapbox SDK reports the
   * style's default.
   */
  @NonNull
  public PropertyValue<Float> getIconOpacity() {
    return getProperty("icon-opacity");
  }

  @NonNull
  public PropertyValue<Float> getIconRotate() {
    return getProperty("icon-rotate");
  }

  @NonNull
  public PropertyValue<Float[]> getIconOffset() {
    return getProperty("icon-offset");
  }

  @NonNull
  public PropertyValue<String> getIconImage() {
    return getProperty("icon-image");
  }
}
