// Stand-in for Firebase Analytics' FirebaseAnalytics (Firebase is not served on Maven Central): checks event names
// as Analytics does and writes the accepted events to the log under the "FA" tag; nothing is uploaded.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;
  private final Context context;

  private FirebaseAnalytics(Context context) {
    this.context = context;
  }

  @NonNull
  public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
    Context app = context.getApplicationContext();
    // Unlike Firebase's single instance, a new application context gets a new instance here.
    if (instance == null || instance.context != app) instance = new FirebaseAnalytics(app);
    return instance;
  }

  /** Names: 1 to 40 letters, digits or underscores, starting with a letter, no firebase_/google_/ga_ prefix. */
  public void logEvent(@NonNull String name, @Nullable Bundle params) {
    if (!name.matches("[A-Za-z][A-Za-z0-9_]{0,39}") || name.matches("(?i)(firebase_|google_|ga_).*")) {
      Log.e("FA", "Invalid event name. Event will not be logged (FE): " + name);
      return;
    }
    Log.i("FA", "Logging event: origin=app,name=" + name + ",params=" + params);
  }
}
