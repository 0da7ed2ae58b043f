/*
 * Splits a result callback into a success path and a failure path, chosen by the result's status.
 * onResult calls onSuccess when the status reports success. Otherwise it calls onFailure with the
 * status and then releases the result if it is releasable.
 */
package common.api;

import android.util.Log;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import androidx.annotation.NonNull;
import androidx.annotation.Keep;

public abstract class ResultCallbacks<R extends Result> implements ResultCallback<R> {
    public abstract void onSuccess(@NonNull R result);

    public abstract void onFailure(@NonNull Status status);

    @Override
    @Keep
    public final void onResult(@NonNull R r) {
        Status status = r.getStatus();
        if (status.isSuccess()) {
            onSuccess(r);
            // Returning here means successful results are never released by this class.
            return;
        }
        onFailure((Status) status);
        // Only failed results reach this point, and release runs after onFailure has returned.
        if (r instanceof Releasable) {
            try {
                ((Releasable) r).release();
            } catch (RuntimeException e) {
                String valueOf = String.valueOf(r);
                // Capacity is the result text's length plus 18, the exact length of "Unable to
                // release ".
                StringBuilder sb = new StringBuilder(valueOf.length() + 18);
                sb.append("Unable to release ");
                sb.append(valueOf);
                Log.w("ResultCallbacks", sb.toString(), e);
            }
        }
    }
}
