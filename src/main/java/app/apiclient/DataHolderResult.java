package app.apiclient;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * A result holding a {@link DataHolder} and a {@link Status}.
 */
@KeepForSdk
public abstract class DataHolderResult implements Releasable, Result {

    @KeepForSdk
    @NonNull
    public final Status status;

    @KeepForSdk
    @NonNull
    public final DataHolder dataHolder;

    @KeepForSdk
    public DataHolderResult(@NonNull DataHolder dataHolder) {
        // With no status given, one is built from dataHolder.getStatusCode(), so the holder must not be null
        // here.
        this(dataHolder, new Status(dataHolder.getStatusCode()));
    }

    @KeepForSdk
    public DataHolderResult(@NonNull DataHolder dataHolder, @NonNull Status status) {
        this.status = status;
        this.dataHolder = dataHolder;
    }

    /**
     * Closes the {@link DataHolder} stored in this result, if any.
     */
    @KeepForSdk
    @Override
    public void release() {
        // Calling release a second time calls close again on the same holder.
        if (this.dataHolder != null) {
            this.dataHolder.close();
        }
    }

    @KeepForSdk
    @NonNull
    @Override
    public Status getStatus() {
        return this.status;
    }
}
