package app.apiclient;

import com.google.android.gms.common.api.internal.ldyhhegomq_2;
import com.google.android.gms.common.api.internal.pednzybqgd_2;

/**
 * A task bound to a specific {@link pednzybqgd_2} that only runs while a {@link ldyhhegomq_2}
 * still holds that same {@link pednzybqgd_2}.
 */
public abstract class LockedTask {
    public final pednzybqgd_2 apiClient;

    /**
     * Constructs a task around the specified {@link pednzybqgd_2}.
     */
    public LockedTask(pednzybqgd_2 apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Takes the lock of the given {@link ldyhhegomq_2} and runs the task if it still holds
     * {@code this.apiClient}.
     *
     * @param apiManager the {@link ldyhhegomq_2} instance. Must not be null.
     */
    public final void execute(ldyhhegomq_2 apiManager) {
        // Locking before the comparison stops the manager's client from changing between the check
        // and runLocked.
        ldyhhegomq_2.feyxvdiekx(apiManager).lock();
        try {
            // Comparison is by identity; a newer client object, even an equal one, makes the task
            // a silent no-op.
            if (ldyhhegomq_2.qfzjddwuyn(apiManager) == apiClient) {
                runLocked();
            }
        } finally {
            // Unlocking in finally releases the lock even if runLocked throws.
            ldyhhegomq_2.feyxvdiekx(apiManager).unlock();
        }
    }

    public abstract void runLocked();
}
