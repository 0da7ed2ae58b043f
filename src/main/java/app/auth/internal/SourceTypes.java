package app.auth.internal;

import app.annotation.Keep;
import app.nullness.NonNull;

/**
 * String constants naming source types; kept so callers can refer to them by name.
 */
@Keep
public final class SourceTypes {
    @Keep
    @NonNull
    public static final String LOCAL = "local";
    @Keep
    @NonNull
    public static final String URL = "url";
}
