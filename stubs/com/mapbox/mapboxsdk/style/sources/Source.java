// Stand-in for Mapbox GL Android v9's Source (the SDK's AAR needs its native renderer).
package com.mapbox.mapboxsdk.style.sources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class Source {
  private final String id;
  private Runnable owner;

  protected Source(@NonNull String id) {
    this.id = id;
  }

  @NonNull
  public String getId() {
    return id;
  }

  /** Set by the style that holds this source (null once removed). */
  public void setOwner(@Nullable Runnable redraw) {
    owner = redraw;
  }

  protected void changed() {
    if (owner != null) owner.run();
  }
}
