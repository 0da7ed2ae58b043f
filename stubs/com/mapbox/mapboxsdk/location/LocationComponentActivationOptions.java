// Stand-in for Mapbox GL Android v9's LocationComponentActivationOptions (the SDK's AAR needs its native renderer).
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.mapboxsdk.maps.Style;

public final class LocationComponentActivationOptions {
  private final Context context;
  private final Style style;
  private final LocationEngine locationEngine;

  private LocationComponentActivationOptions(Context context, Style style, LocationEngine locationEngine) {
    this.context = context;
    this.style = style;
    this.locationEngine = locationEngine;
  }

  @NonNull
  public static Builder builder(@NonNull Context context, @NonNull Style style) {
    return new Builder(context, style);
  }

  @NonNull
  public Context context() {
    return context;
  }

  @NonNull
  public Style style() {
    return style;
  }

  @Nullable
  public LocationEngine locationEngine() {
    return locationEngine;
  }

  public static final class Builder {
    private final Context context;
    private final Style style;
    private LocationEngine locationEngine;
    private boolean useDefaultLocationEngine = true;

    Builder(Context context, Style style) {
      this.context = context;
      this.style = style;
    }

    @NonNull
    public Builder locationEngine(@Nullable LocationEngine engine) {
      locationEngine = engine;
      return this;
    }

    @NonNull
    public Builder useDefaultLocationEngine(boolean useDefault) {
      useDefaultLocationEngine = useDefault;
      return this;
    }

    @NonNull
    public LocationComponentActivationOptions build() {
      if (!style.isFullyLoaded()) {
        throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded.");
      }
      // The engine is settled here at build time: with none given and the default allowed, it is
      // LocationEngineProvider's best engine. The SDK keeps the flag and lets activation pick the
      // default engine.
      LocationEngine engine = locationEngine != null || !useDefaultLocationEngine
          ? locationEngine : LocationEngineProvider.getBestLocationEngine(context);
      return new LocationComponentActivationOptions(context, style, engine);
    }
  }
}
