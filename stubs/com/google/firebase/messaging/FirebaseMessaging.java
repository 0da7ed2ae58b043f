// Stand-in for Firebase Messaging's FirebaseMessaging (Firebase is not served on Maven Central): the app install's
// registration token, made once at random for the Firebase app id and kept in the app's preferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.security.SecureRandom;

public class FirebaseMessaging {
  private static FirebaseMessaging instance;
  private final FirebaseApp app;

  private FirebaseMessaging(FirebaseApp app) {
    this.app = app;
  }

  /** Throws IllegalStateException while the default FirebaseApp is not initialized. */
  @NonNull
  public static synchronized FirebaseMessaging getInstance() {
    FirebaseApp app = FirebaseApp.getInstance();
    if (instance == null || instance.app != app) instance = new FirebaseMessaging(app);
    return instance;
  }

  @NonNull
  public Task<String> getToken() {
    SharedPreferences prefs = app.getApplicationContext().getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    String key = "token|" + app.getOptions().getApplicationId();
    String token = prefs.getString(key, null);
    if (token == null) {
      token = random(8) + ":" + random(96);
      prefs.edit().putString(key, token).apply();
    }
    // Always a completed task here; the real getToken asks the messaging backend and can fail.
    return Tasks.forResult(token);
  }

  private static String random(int bytes) {
    byte[] b = new byte[bytes];
    new SecureRandom().nextBytes(b);
    return Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
  }
}
