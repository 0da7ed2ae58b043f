// Stand-in for Mapbox GL Android v9's Layer (the SDK's AAR needs its native renderer): an id, the source it draws
// and its paint/layout properties; a change redraws the map that holds it.
package com.mapbox.mapboxsdk.style.layers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Layer {
  private final String id;
  private final String sourceId;
  private final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();
  private Runnable owner;

  protected Layer(@NonNull String id, @Nullable String sourceId) {
    this.id = id;
    this.sourceId = sourceId;
  }

  @NonNull
  public String getId() {
    return id;
  }

  @Nullable
  public String getSourceId() {
    return sourceId;
  }

  public void setProperties(@NonNull PropertyValue<?>... values) {
    for (PropertyValue<?> v : values) properties.put(v.name, v);
    if (owner != null) owner.run();
  }

  @SuppressWarnings("unchecked")
  @NonNull
  protected <T> PropertyValue<T> getProperty(@NonNull String name) {
    PropertyValue<T> v = (PropertyValue<T>) properties.get(name);
    // Unset properties give null here; the SDK reports the style specification's default instead.
    return v != null ? v : new PropertyValue<>(name, null);
  }

  /** Set by the style that holds this layer (null once removed). */
  public void setOwner(@Nullable Runnable redraw) {
    owner = redraw;
  }
}
