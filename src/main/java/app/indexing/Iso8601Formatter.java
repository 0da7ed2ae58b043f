/*
 * Formats a Calendar as an ISO 8601 string whose offset follows the calendar's own zone, using one
 * shared SimpleDateFormat that is locked during each zone change and format.
 */
package app.indexing;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import androidx.annotation.GuardedBy;

public final class Iso8601Formatter {
    @GuardedBy("itself")
    public static final DateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    public static String format(Calendar calendar) {
        DateFormat lock = isoFormat;
        synchronized (lock) {
            isoFormat.setTimeZone(calendar.getTimeZone());
            return isoFormat.format(calendar.getTime());
        }
    }
}
