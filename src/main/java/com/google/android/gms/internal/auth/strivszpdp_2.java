/*
 * Holds a volatile flag that starts true only on devices below API level 24, with the check it is
 * computed from.
 */
package com.google.android.gms.internal.auth;

import android.os.Build;

public final class strivszpdp_2 {
    public static volatile boolean qfzjddwuyn = !isAtLeastN();

    public static boolean isAtLeastN() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
