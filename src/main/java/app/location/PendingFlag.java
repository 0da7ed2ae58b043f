/*
 * Base for ThrowingBiConsumer calls that carry an enabled flag, which stays true until disable
 * clears it.
 */
package app.location;

import app.apiclient.ThrowingBiConsumer;

public abstract class PendingFlag implements ThrowingBiConsumer {
    public boolean enabled = true;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void disable(boolean notifyFailure) {
        this.enabled = false;
    }
}
