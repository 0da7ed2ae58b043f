package com.google.android.gms.internal.auth;

/**
 * Thrown when a message is missing required fields. The lite runtime cannot determine which
 * fields were missing.
 */
public final class zzgo extends RuntimeException {
    /**
     * The message text is fixed and does not depend on the message type passed in.
     */
    public zzgo(h0_2 msgType) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
