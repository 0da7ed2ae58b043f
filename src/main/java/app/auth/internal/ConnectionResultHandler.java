/*
 * Abstract result callback that turns a stored status code and optional extras into a
 * ConnectionResult for subclasses. deliverResult ignores its argument. A zero status finishes
 * silently unless hasValidPayload reports false. In that case, as with any nonzero status, it
 * first calls ApiClient.setState on the holder, then onConnectionResult.
 */
package app.auth.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.ConnectionResult;

/**
 * Turns the stored status code into a ConnectionResult once a result is delivered.
 */
public abstract class ConnectionResultHandler extends ResultCallback {
    public final int statusCode;

    @Nullable
    public final Bundle extras;

    public final ApiClient holder;

    @Override
    public final void deliverResult(Object result) {
        if (this.statusCode == 0) {
            if (!hasValidPayload()) {
                ApiClient.setState(this.holder, 1, null);
                onConnectionResult(new ConnectionResult(8, null));
            }
            return;
        }

        ApiClient.setState(this.holder, 1, null);

        PendingIntent contentIntent = null;


        Bundle extras = this.extras;
        if (extras != null) {
            // A resolution PendingIntent, if present, is read from the "pendingIntent" key;
            // missing extras leave it null.
            contentIntent = (PendingIntent) extras.getParcelable("pendingIntent");
        }

        onConnectionResult(new ConnectionResult(this.statusCode, contentIntent));
    }

    @Override
    public final void onRelease() {
    }

    @VisibleForTesting
    public ConnectionResultHandler(ApiClient holder, int statusCode, Bundle extras) {
        super(holder, Boolean.TRUE);
        this.holder = holder;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    public abstract void onConnectionResult(ConnectionResult result);

    public abstract boolean hasValidPayload();
}
