package common.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final int FLAG_MUTABLE;

    static {
        // Set from API 31, and on API 30 preview builds whose codename is a single letter from S to Z
        int sdk = Build.VERSION.SDK_INT;
        // 33554432 is PendingIntent.FLAG_MUTABLE, bit 25.
        int flag = 33554432;
        if (sdk < 31) {
            if (sdk >= 30) {
                String codename = Build.VERSION.CODENAME;
                // For example, codename "S" on API 30 keeps the flag, while "REL" sets it to 0.
                if (codename.length() != 1 || codename.charAt(0) < 'S' || codename.charAt(0) > 'Z') {
                    flag = 0;
                }
            } else {
                flag = 0;
            }
        }
        FLAG_MUTABLE = flag;
    }

    /**
     * Flags are passed through unchanged.
     */
    public static PendingIntent getActivity(Context context, int i, Intent intent, int i2) {
        return PendingIntent.getActivity(context, i, intent, i2);
    }
}
