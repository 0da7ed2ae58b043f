/*
 * Holds two string constants naming source kinds, local and url, each marked Keep.
 */
package app.auth.internal;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class SourceTypes {
    @Keep
    @NonNull
    public static final String LOCAL = "local";
    @Keep
    @NonNull
    public static final String URL = "url";
}
