// Stand-in for Firebase Messaging's FirebaseMessagingService (Firebase is not served on Maven Central): takes the
// intents push delivery sends to the app's service (a message, a new token) and calls the app's overrides.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FirebaseMessagingService extends Service {
  public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
  public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

  @Override
  public final int onStartCommand(@Nullable Intent intent, int flags, int startId) {
    if (intent != null) {
      if (ACTION_RECEIVE.equals(intent.getAction())) {
        Bundle extras = intent.getExtras();
        // Calls the override on the main thread; the real service calls it on a worker thread.
        onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
      } else if (ACTION_NEW_TOKEN.equals(intent.getAction()) && intent.getStringExtra("token") != null) {
        onNewToken(intent.getStringExtra("token"));
      }
    }
    stopSelfResult(startId);
    return START_NOT_STICKY;
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public void onMessageReceived(@NonNull RemoteMessage message) {
  }

  public void onNewToken(@NonNull String token) {
  }
}
