/*
 * Reads the topic and CallbackInput from each message, runs the service's handleCallback on its
 * executor and sends the output back to the sender's replyTo with the same what; a failed send is
 * only logged.
 */
package app.wallet.callback2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.wallet.callback.CallbackInput;

/**
 * Takes each message's topic and CallbackInput, has the service handle them on its executor and
 * sends the CallbackOutput back to the message's replyTo.
 */
final class MessageHandler extends Handler {
  private final CallbackService service;

  MessageHandler(CallbackService service, Looper looper) {
    super(looper);
    this.service = service;
  }

  @Override
  public void handleMessage(Message message) {
    Bundle data = message.getData();
    // Without this loader the Bundle may not find the CallbackInput class when unparcelling the
    // input.
    data.setClassLoader(CallbackInput.class.getClassLoader());
    String topic = data.getString("topic");
    CallbackInput input = data.getParcelable("input");
    // Copied now because the looper recycles the Message once handleMessage returns, which is
    // before the executor runs.
    Messenger replyTo = message.replyTo;
    int what = message.what;
    service.executor.execute(() -> service.handleCallback(topic, input, output -> {
      Message reply = Message.obtain(null, what);
      reply.getData().putParcelable("output", output);
      try {
        replyTo.send(reply);
      } catch (RemoteException e) {
        Log.w("CallbackService", "callback caller gone", e);
      }
    }));
  }
}
