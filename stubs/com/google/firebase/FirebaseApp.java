// Stand-in for Firebase's FirebaseApp (Firebase is not served on Maven Central): the default app, set up once per
// process (here: per Application object, so each Robolectric test's App starts its own).
package com.google.firebase;

import android.content.Context;
import android.util.Log;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseApp {
  public static final String DEFAULT_APP_NAME = "[DEFAULT]";
  private static FirebaseApp defaultApp;

  private final Context applicationContext;
  private final FirebaseOptions options;

  private FirebaseApp(Context applicationContext, FirebaseOptions options) {
    this.applicationContext = applicationContext;
    this.options = options;
  }

  @NonNull
  public static synchronized FirebaseApp getInstance() {
    if (defaultApp == null) {
      throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
          + "Make sure to call FirebaseApp.initializeApp(Context) first.");
    }
    return defaultApp;
  }

  /** Null when the app's resources hold no Firebase options. */
  @Nullable
  public static FirebaseApp initializeApp(@NonNull Context context) {
    FirebaseOptions options = FirebaseOptions.fromResource(context);
    if (options == null) {
      Log.w("FirebaseApp", "Default FirebaseApp failed to initialize because no default options were found.");
      return null;
    }
    return initializeApp(context, options);
  }

  @NonNull
  public static synchronized FirebaseApp initializeApp(@NonNull Context context, @NonNull FirebaseOptions options) {
    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    // Unlike Firebase, which throws whenever the default app exists, this stub throws only for the
    // same application context and otherwise replaces the app.
    if (defaultApp != null && defaultApp.applicationContext == app) {
      throw new IllegalStateException("FirebaseApp name " + DEFAULT_APP_NAME + " already exists!");
    }
    defaultApp = new FirebaseApp(app, options);
    return defaultApp;
  }

  @NonNull
  public Context getApplicationContext() {
    return applicationContext;
  }

  @NonNull
  public FirebaseOptions getOptions() {
    return options;
  }

  @NonNull
  public String getName() {
    return DEFAULT_APP_NAME;
  }
}
