package app.apiclient;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Represents an operation that accepts two input arguments and returns no
 * result, and may throw a {@link RemoteException}.
 *
 * @param <T> the type of the first argument to the operation
 * @param <U> the type of the second argument to the operation
 */
@KeepForSdk
public interface ThrowingBiConsumer<T, U> extends com.google.android.gms.common.api.internal.RemoteCall<T, U> {

    /**
     * Performs this operation on the given arguments.
     *
     * @param t the first input argument
     * @param u the second input argument
     * @throws RemoteException if an error occurred remotely.
     */
    @KeepForSdk
    void accept(@NonNull T t, @NonNull U u) throws RemoteException;
}
