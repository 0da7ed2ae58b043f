// Stand-in for Mapbox GL Android v9's Mapbox entry point (the SDK's AAR needs its native renderer): holds the access token.
package com.mapbox.mapboxsdk;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Mapbox {
  private static Mapbox instance;
  private final Context context;
  private final String accessToken;

  private Mapbox(Context context, String accessToken) {
    this.context = context;
    this.accessToken = accessToken;
  }

  @NonNull
  public static synchronized Mapbox getInstance(@NonNull Context context, @Nullable String accessToken) {
    Context app = context.getApplicationContext();
    if (instance == null || instance.context != app || !equal(instance.accessToken, accessToken)) {
      instance = new Mapbox(app, accessToken);
    }
    return instance;
  }

  @Nullable
  public static synchronized String getAccessToken() {
    return instance == null ? null : instance.accessToken;
  }

  private static boolean equal(String a, String b) {
    return a == null ? b == null : a.equals(b);
  }
}
