package app.platform;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class PendingIntentFlags {
    /**
     * PendingIntent.FLAG_MUTABLE, required from API 31; earlier releases get 0.
     */
    public static final int MUTABILITY_FLAG =
        (Build.VERSION.SDK_INT >= 31) || isSAlphaOrLater() ? PendingIntent.FLAG_MUTABLE : 0;

    public static PendingIntent createBroadcast(
            Context context,
            int requestCode,
            Intent intent,
            int flags) {
        // The request code is passed through, so intents differing only by request
        // code get separate PendingIntents.
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }


    // True on API 30 builds whose codename is a single letter from S to Z.
    private static boolean isSAlphaOrLater() {
        if (Build.VERSION.SDK_INT < 30) {
            return false;
        }
        return Build.VERSION.CODENAME.length() == 1
            && Build.VERSION.CODENAME.charAt(0) >= 'S'
            && Build.VERSION.CODENAME.charAt(0) <= 'Z';
    }
}
