package app.apiclient;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A callback to remove a {@link TaskCompletionSource} from the registry's
 * listener list.
 */
public final class RemoveFromRegistryCallback implements OnCompleteListener {
    public final ClientRegistry clientRegistry;
    public final TaskCompletionSource removalKey;

    public RemoveFromRegistryCallback(ClientRegistry clientRegistry, TaskCompletionSource removalKey) {
        this.clientRegistry = clientRegistry;
        this.removalKey = removalKey;
    }

    /**
     * Removes the {@link TaskCompletionSource} from the listener list.
     */
    @Override
    public final void onComplete(@NonNull Task task) {
        // Removal runs on any completion, whether the task succeeded, failed or was cancelled, so
        // the registry never keeps a finished source.
        ClientRegistry.getListeners(clientRegistry).remove(removalKey);
    }
}
