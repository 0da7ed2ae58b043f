// Stand-in for Mapbox GL Android v9's PropertyValue (the SDK's AAR needs its native renderer).
package com.mapbox.mapboxsdk.style.layers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PropertyValue<T> {
  public final String name;
  public final T value;

  public PropertyValue(@NonNull String name, @Nullable T value) {
    this.name = name;
    this.value = value;
  }

  @Nullable
  public T getValue() {
    return value;
  }

  @NonNull
  @Override
  public String toString() {
    return name + ": " + value;
  }
}
