/*
 * Both methods queue a LocationResultCallback on the given client; its doExecute sends the request
 * to the location service and completes with success, and a failed call takes its failure Status
 * as the result.
 */
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import app.location.ActivityRecognitionApi;
import app.location.LocationResultCallback;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/** The deprecated activity recognition API: each call runs on the connected client's location client. */
public final class ActivityRecognitionApiImpl implements ActivityRecognitionApi {

    @Override
    public PendingResult<Status> requestActivityUpdates(GoogleApiClient client, long detectionIntervalMillis, PendingIntent callbackIntent) {
        return client.execute(new LocationResultCallback(client) {
            // Written in order: the interval as a long, true as int 1, then the intent after a
            // presence flag.
            @Override
            protected void doExecute(Api.AnyClient location) throws RemoteException {
                ((LocationClientImpl) location).getService().call(5, detectionIntervalMillis, true, callbackIntent);
                // The service call is one-way, so success here means only that the request was
                // sent, not that the service accepted it.
                setResult(Status.RESULT_SUCCESS);
            }

            @Override
            protected Status createFailedResult(Status status) {
                return status;
            }
        });
    }

    @Override
    public PendingResult<Status> removeActivityUpdates(GoogleApiClient client, PendingIntent callbackIntent) {
        return client.execute(new LocationResultCallback(client) {
            @Override
            protected void doExecute(Api.AnyClient location) throws RemoteException {
                ((LocationClientImpl) location).removeActivityUpdates(callbackIntent);
                // Removal sends code 6 one-way with just the intent, so no answer comes back here
                // either.
                setResult(Status.RESULT_SUCCESS);
            }

            @Override
            protected Status createFailedResult(Status status) {
                return status;
            }
        });
    }
}
