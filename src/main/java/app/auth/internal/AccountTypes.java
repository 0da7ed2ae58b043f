/*
 * Account type strings; the first array entry reuses GOOGLE_PACKAGE, so both stay in step.
 */
package app.auth.internal;

import androidx.annotation.NonNull;

@androidx.annotation.Keep
public final class AccountTypes {

    @androidx.annotation.Keep
    @NonNull
    public static final String GOOGLE_PACKAGE = "com.google";

    @NonNull
    public static final String[] GOOGLE_PACKAGES = {GOOGLE_PACKAGE, "com.google.work", "cn.google"};
}
