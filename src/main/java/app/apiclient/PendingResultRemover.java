package app.apiclient;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.PendingResult;

/**
 * A listener which removes the given {@link BasePendingResult BasePendingResult} from the
 * registry's pending results once it is invoked.
 */
public final class PendingResultRemover implements PendingResult.StatusListener {
    public final ClientRegistry registry;
    public final BasePendingResult pendingResult;

    public PendingResultRemover(ClientRegistry registry, BasePendingResult pendingResult) {
        this.registry = registry;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void onComplete(Status status) {
        // Removal runs for every completion status, so finished results never stay in the
        // registry.
        ClientRegistry.getPendingResults(registry).remove(pendingResult);
    }
}
