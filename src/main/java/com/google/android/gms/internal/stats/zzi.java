/*
 * Unchecked exception that passes an optional message straight to RuntimeException.
 */
package com.google.android.gms.internal.stats;

import androidx.annotation.Nullable;

public final class zzi extends RuntimeException {

    public zzi() {
        super();
    }

    public zzi(@Nullable String message) {
        super(message);
    }
}
