package logging;

import android.util.Log;

/** Debug log of view sizes during measuring. */
public final class DebugLog {
    /**
     * Example output: "header: 1080x240".
     */
    public static void logSize(String label, int width, int height) {
        Log.d("DebugLog", label + ": " + width + "x" + height);
    }
}
