// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (Firebase is not served on Maven Central): settings,
// in-app defaults (a map or a <defaultsMap> XML resource), fetch within the minimum interval, activate, typed
// reads. No Firebase project stands behind it, so a fetch brings no parameters and the reads give the defaults.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import android.os.SystemClock;
import android.util.Log;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;
  private final FirebaseApp app;
  private final Map<String, String> defaults = new HashMap<>();
  private Map<String, String> fetched;
  private Map<String, String> active = new HashMap<>();
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
  private long lastFetchMs = -1;

  private FirebaseRemoteConfig(FirebaseApp app) {
    this.app = app;
  }

  @NonNull
  public static synchronized FirebaseRemoteConfig getInstance() {
    FirebaseApp app = FirebaseApp.getInstance();
    if (instance == null || instance.app != app) instance = new FirebaseRemoteConfig(app);
    return instance;
  }

  @NonNull
  public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  @NonNull
  public Task<Void> setDefaultsAsync(@NonNull Map<String, Object> defaults) {
    // Each call merges into the defaults set before, while the real class replaces them all; a
    // byte array value also becomes its object text here instead of its bytes read as a string.
    for (Map.Entry<String, Object> e : defaults.entrySet()) this.defaults.put(e.getKey(), String.valueOf(e.getValue()));
    return Tasks.forResult(null);
  }

  /** An XML resource of <entry><key>..</key><value>..</value></entry> items. */
  @NonNull
  public Task<Void> setDefaultsAsync(int resourceId) {
    try (XmlResourceParser parser = app.getApplicationContext().getResources().getXml(resourceId)) {
      String tag = null;
      String key = null;
      String value = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
        } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
          key = parser.getText();
        } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
          value = parser.getText();
        } else if (event == XmlPullParser.END_TAG) {
          if ("entry".equals(parser.getName()) && key != null && value != null) defaults.put(key, value);
          if ("entry".equals(parser.getName())) key = value = null;
          tag = null;
        }
      }
    } catch (Exception e) {
      Log.e("FirebaseRemoteConfig", "Caught exception while parsing XML resource. Skipping setDefaults.", e);
    }
    return Tasks.forResult(null);
  }

  /** Within the minimum fetch interval the last fetch stands. */
  @NonNull
  public Task<Void> fetch() {
    long now = SystemClock.elapsedRealtime();
    if (lastFetchMs < 0 || now - lastFetchMs >= settings.getMinimumFetchIntervalInSeconds() * 1000) {
      // A fetch here always brings an empty set, where the real class downloads the project's
      // parameters, so activate keeps giving false and every read falls to the defaults.
      fetched = new HashMap<>();
      lastFetchMs = now;
    }
    return Tasks.forResult(null);
  }

  /** True when fetched values were new to the active config. */
  @NonNull
  public Task<Boolean> activate() {
    if (fetched == null || fetched.equals(active)) return Tasks.forResult(false);
    active = fetched;
    return Tasks.forResult(true);
  }

  @NonNull
  public Task<Boolean> fetchAndActivate() {
    fetch();
    return activate();
  }

  @NonNull
  public String getString(@NonNull String key) {
    String v = active.get(key);
    if (v == null) v = defaults.get(key);
    return v != null ? v : "";
  }

  public boolean getBoolean(@NonNull String key) {
    return getString(key).toLowerCase(java.util.Locale.ROOT).matches("1|true|t|yes|y|on");
  }

  public long getLong(@NonNull String key) {
    try {
      return Long.parseLong(getString(key));
    } catch (NumberFormatException e) {
      return 0L;
    }
  }

  public double getDouble(@NonNull String key) {
    try {
      return Double.parseDouble(getString(key));
    } catch (NumberFormatException e) {
      return 0.0;
    }
  }
}
