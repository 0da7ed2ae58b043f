/*
 * Immutable pair of a ConnectionResult and an int code, checked at construction so getResult never
 * returns null.
 */
package app.apiclient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Pairs a non-null ConnectionResult with an int code.
 */
public final class ResultStatus {

    public final ConnectionResult result;
    public final int statusCode;

    public ResultStatus(ConnectionResult result, int statusCode) {
        // Rejects a null result up front, so the failure surfaces here rather than at a later use.
        Preconditions.checkNotNull(result);
        this.result = result;
        this.statusCode = statusCode;
    }

    public final ConnectionResult getResult() {
        return this.result;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }
}
