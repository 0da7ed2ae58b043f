/*
 * Operation object that stores an ActivityRecognitionClient, a PendingIntent and a
 * SleepSegmentRequest. When accept runs with a connected location client and a
 * TaskCompletionSource, it builds a SleepSegmentCallbackHolder from the recognition client and the
 * completion source. It then passes the intent, the request and the holder to d0 on the client's
 * service.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import app.apiclient.ThrowingBiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.location.SleepSegmentRequest;

public final class SleepSegmentRequestTask implements ThrowingBiConsumer {

    public final PendingIntent pendingIntent;
    /**
     * Used only to build the callback holder; the service call goes through the client passed to
     * accept.
     */
    public final ActivityRecognitionClient client;
    public final SleepSegmentRequest request;

    public SleepSegmentRequestTask(ActivityRecognitionClient client, PendingIntent pendingIntent, SleepSegmentRequest request) {
        this.client = client;
        this.pendingIntent = pendingIntent;
        this.request = request;
    }

    @Override
    public final void accept(Object clientObject, Object taskCompletionSource) throws RemoteException {
        ActivityRecognitionClient recognitionClient = this.client;
        PendingIntent pendingIntent = this.pendingIntent;
        SleepSegmentRequest request = this.request;
        // clientObject is the client supplied at call time and is separate from the stored
        // ActivityRecognitionClient field.
        com.google.android.gms.internal.location.LocationClientImpl locationClient = (com.google.android.gms.internal.location.LocationClientImpl) clientObject;
        TaskCompletionSource completionSource = (TaskCompletionSource) taskCompletionSource;
        // A new holder per accept call ties this call's completion source to the callback.
        SleepSegmentCallbackHolder callback = new SleepSegmentCallbackHolder(recognitionClient, completionSource);
        ((com.google.android.gms.internal.location.LocationManagerServiceProxy) locationClient.getService()).d0(pendingIntent, request, callback);
    }
}
