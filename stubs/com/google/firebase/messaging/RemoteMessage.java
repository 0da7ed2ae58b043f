// Stand-in for Firebase Messaging's RemoteMessage (Firebase is not served on Maven Central): a push read from the
// extras of the delivering intent; "gcm.notification.*" keys make the notification part, the others the data.
package com.google.firebase.messaging;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
  private static final String NOTIFICATION_PREFIX = "gcm.notification.";
  private final Bundle bundle;

  public RemoteMessage(@NonNull Bundle bundle) {
    this.bundle = bundle;
  }

  @Nullable
  public String getFrom() {
    return bundle.getString("from");
  }

  @Nullable
  public String getMessageId() {
    return bundle.getString("google.message_id");
  }

  @NonNull
  public Map<String, String> getData() {
    Map<String, String> data = new HashMap<>();
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
          && !key.equals("message_type") && !key.equals("collapse_key")) {
        data.put(key, (String) value);
      }
    }
    return Collections.unmodifiableMap(data);
  }

  @Nullable
  public Notification getNotification() {
    for (String key : bundle.keySet()) {
      if (key.startsWith(NOTIFICATION_PREFIX)) {
        // Only the title and body are read; the real Notification also gives the icon, sound,
        // click action and other fields, which this stub has no getters for.
        return new Notification(bundle.getString(NOTIFICATION_PREFIX + "title"), bundle.getString(NOTIFICATION_PREFIX + "body"));
      }
    }
    return null;
  }

  public static class Notification {
    private final String title;
    private final String body;

    Notification(String title, String body) {
      this.title = title;
      this.body = body;
    }

    @Nullable
    public String getTitle() {
      return title;
    }

    @Nullable
    public String getBody() {
      return body;
    }
  }
}
