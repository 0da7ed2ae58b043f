// Stand-in for Mapbox GL Android v9's LineLayer (the SDK's AAR needs its native renderer).
package com.mapbox.mapboxsdk.style.layers;

import androidx.annotation.NonNull;

public class LineLayer extends Layer {
  public LineLayer(@NonNull String layerId, @NonNull String sourceId) {
    super(layerId, sourceId);
  }

  @NonNull
  public LineLayer withProperties(@NonNull PropertyValue<?>... properties) {
    setProperties(properties);
    return this;
  }

  @NonNull
  public PropertyValue<Float> getLineWidth() {
    return getProperty("line-width");
  }
}
