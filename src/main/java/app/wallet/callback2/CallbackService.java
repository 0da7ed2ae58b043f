/*
 * Base service that answers binds with a Messenger whose handler runs on the main looper, while
 * subclasses implement handleCallback to process a topic and CallbackInput and report a
 * CallbackOutput. onCreate rebuilds the messenger, runs ServiceInitializer and creates the
 * executor, so executor is null until the service is created.
 */
package app.wallet.callback2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;

import com.google.android.gms.wallet.callback.CallbackInput;
import com.google.android.gms.wallet.callback.CallbackOutput;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import annotations.ServiceEntryPoint;
import wallet2.ServiceInitializer;
import app.util.KeepName;

public abstract class CallbackService extends Service {

  public Messenger messenger = new Messenger(new MessageHandler(this, Looper.getMainLooper()));

  @KeepName
  public ExecutorService executor;

  @ServiceEntryPoint
  @Override
  public void onCreate() {
    super.onCreate();
    this.messenger = new Messenger(new MessageHandler(this, Looper.getMainLooper()));
    ServiceInitializer.initialize();
    // The unconfigurable wrapper stops code from casting back to the pool and changing its
    // settings.
    executor =
        Executors.unconfigurableExecutorService(Executors.newCachedThreadPool());
  }

  @ServiceEntryPoint
  @Override
  public IBinder onBind(Intent intent) {
    return messenger.getBinder();
  }

  public abstract void handleCallback(
      String topic, CallbackInput input, ResultCallback<CallbackOutput> callback);
}
