/*
 * Sends one Messenger request into CallbackService's binder and checks the reply that comes back
 * to the request's replyTo. AuthorizingService is the subclass under test. It records the thread
 * its handleCallback runs on and answers through PaymentAuthorizationResultCallback, so the reply
 * carries a CallbackOutput built from the topic and the input bytes. The test polls until a reply
 * arrives, then reads the output parcelable from it.
 */
package app.wallet.callback2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.google.android.gms.wallet.callback.CallbackInput;
import com.google.android.gms.wallet.callback.CallbackOutput;
import com.google.android.gms.wallet.callback.PaymentAuthorizationResult;

import gms.StandIn;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackServiceTest {

    public static class AuthorizingService extends CallbackService {
        /**
         * volatile because it is written on the handling thread and read afterwards by the test
         * thread.
         */
        static volatile Thread handledOn;

        @Override
        public void handleCallback(String topic, CallbackInput input, ResultCallback<CallbackOutput> callback) {
            handledOn = Thread.currentThread();
            new PaymentAuthorizationResultCallback(callback).onResult(new PaymentAuthorizationResult(topic + new String(input.data)));
        }
    }

    @Test
    public void aCallbackIsHandledOnTheExecutorAndItsOutputSentToTheCaller() throws Exception {
        CallbackService service = Robolectric.buildService(AuthorizingService.class).create().get();
        List<Message> replies = new CopyOnWriteArrayList<>();
        // The request's what value must come back unchanged on the reply.
        Message message = Message.obtain(null, 7);
        message.getData().putString("topic", "paymentAuthorized");
        message.getData().putParcelable("input", new CallbackInput(1, "{}".getBytes()));
        message.replyTo = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message reply) {
                // The incoming message is copied because the Looper recycles it once handleMessage
                // returns.
                replies.add(Message.obtain(reply));
            }
        });
        new Messenger(service.onBind(new Intent())).send(message);
        StandIn.await(() -> !replies.isEmpty());

        Bundle data = replies.get(0).getData();
        // Without this class loader the bundle cannot rebuild a CallbackOutput when it unparcels
        // the data.
        data.setClassLoader(CallbackOutput.class.getClassLoader());
        CallbackOutput output = data.getParcelable("output");
        assertEquals(7, replies.get(0).what);
        assertEquals(1, output.type);
        assertEquals(1, output.status);
        assertNotEquals(0, output.data.length);
        // Shows that handleCallback did not run on the main looper's thread.
        assertNotEquals(Looper.getMainLooper().getThread(), AuthorizingService.handledOn);
    }
}
