package app.apiclient;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * A factory for creating an exception object guaranteed not to be null, given a status.
 */
@KeepForSdk
public interface ExceptionFactory {
    /**
     * Constructs and returns a new exception given information about the response
     * result.
     *
     * @param status the status of the operation.
     * @return a new, non-null exception.
     */
    @KeepForSdk
    @NonNull
    Exception createException(@NonNull Status status);
}
