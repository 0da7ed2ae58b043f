package app.apiclient;

import annotations.NonNull;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskCompletionSource;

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
