package app.apiclient;

import com.google.android.gms.common.api.internal.bveuzccgjl_2;
import com.google.android.gms.common.api.internal.pednzybqgd_2;

/**
 * A locked task that passes {@code null} to a value held by the supplied manager.
 */
public final class ReleaseTask extends LockedTask {

    public final bveuzccgjl_2 manager;

    public ReleaseTask(bveuzccgjl_2 manager, pednzybqgd_2 apiClient) {
        super(apiClient);
        this.manager = manager;
    }

    @Override
    public final void runLocked() {
        // Runs only while the manager's lock is held and its current client is still the one given
        // to this task.
        bveuzccgjl_2.drkbbjxjkt(this.manager).ldyhhegomq.qfzjddwuyn(null);
    }
}
