package app.apiclient;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.pyxggrwgoy_2;

/**
 * An API call identified by an int id.
 */
public abstract class ApiCall {

    /**
     * The identifier of the API call
     */
    public final int apiId;

    public ApiCall(int apiId) {
        this.apiId = apiId;
    }

    /**
     * Runs the call on the given service channel.
     */
    public abstract void execute(pyxggrwgoy_2<?> serviceChannel) throws DeadObjectException;

    /**
     * Notify the client of an exception.
     *
     * @param e the cause of the failure
     */
    public abstract void setFailure(@NonNull Exception e);

    /**
     * Notify the client of a {@link Status}.
     *
     * @param status the status code.
     */
    public abstract void setResult(@NonNull Status status);

    /**
     * Notify the client through the given registry.
     *
     * @param registry the registry of the client.
     * @param remote an additional flag passed along.
     */
    public abstract void notifyClient(@NonNull ClientRegistry registry, boolean remote);

    /**
     * Builds status code 19 with the message "SimpleName: localizedMessage", for example
     * "DeadObjectException: null" when there is no message.
     */
    public static Status statusFromException(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        // The builder capacity of name length + message length + 40 is only a sizing hint.
        return new Status(19, new StringBuilder(String.valueOf(simpleName).length() + 40 + String.valueOf(remoteException.getLocalizedMessage()).length()).append(simpleName).append(": ").append(remoteException.getLocalizedMessage()).toString());
    }
}
