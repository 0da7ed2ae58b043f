package app.location;

import android.os.RemoteException;

import com.google.android.gms.internal.location.erplbhbeyt_2;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.qfzjddwuyn_2;

import app.apiclient.ThrowingBiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Fetches the last known location. It always uses a default-built LastLocationRequest, so no
 * options are set.
 */
public final class LastLocationOperation implements ThrowingBiConsumer {

    public final qfzjddwuyn_2 client;

    @Override
    public final void accept(Object request, Object callback) throws RemoteException {
        // A new request is built on every call rather than shared between calls.
        LastLocationRequest lastLocationRequest = new LastLocationRequest.Builder()
                .build();

        ((erplbhbeyt_2) request).juwnxwmdmo(
                lastLocationRequest,
                new LastLocationCallback(
                        client,
                        (TaskCompletionSource) callback
                )
        );
    }

    public LastLocationOperation(qfzjddwuyn_2 client) {
        this.client = client;
    }
}
