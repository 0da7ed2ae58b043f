/*
 * Wraps android.util.Log with level checks and an optional message prefix. Each level method first
 * asks isLoggable, which consults Log.isLoggable with the logger's own tag, then writes the
 * prefixed message, usually under the tag passed in. The discard methods write nothing. The tag is
 * checked at construction to be at most 23 characters.
 */
package app.auth.internal;

import android.util.Log;
import com.google.android.gms.common.internal.Preconditions;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public final class Logger {
    /**
     * Used for level checks and by warnFormatted. The other methods log under their tag argument.
     */
    public final String tag;

    /**
     * Null when no prefix was given or the prefix was empty, so the prefix methods only need to
     * test for null.
     */
    @Nullable
    public final String messagePrefix;

    @Keep
    public Logger(@NonNull String tag) {
        this(tag, null);
    }

    @Keep
    public void verbose(@NonNull String tag, @NonNull String message) {
        // Levels 2 to 7 are Log.VERBOSE, DEBUG, INFO, WARN, ERROR and ASSERT, and each method
        // checks its matching one.
        if (isLoggable(2)) {
            Log.v(tag, prefixMessage(message));
        }
    }

    @Keep
    public void verboseThrowable(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
        if (isLoggable(2)) {
            Log.v(tag, prefixMessage(message), throwable);
        }
    }

    @Keep
    public void debug(@NonNull String tag, @NonNull String message) {
        if (isLoggable(3)) {
            Log.d(tag, prefixMessage(message));
        }
    }

    @Keep
    public void debug(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
        if (isLoggable(3)) {
            Log.d(tag, prefixMessage(message), throwable);
        }
    }

    /**
     * Accepts the call but writes nothing, whatever the log level.
     */
    @Keep
    public void discard(@NonNull String tag, @NonNull String message) {
    }

    @Keep
    public void discardThrowable(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
    }

    @Keep
    public void info(@NonNull String tag, @NonNull String message) {
        if (isLoggable(4)) {
            Log.i(tag, prefixMessage(message));
        }
    }

    @Keep
    public void info(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
        if (isLoggable(4)) {
            Log.i(tag, prefixMessage(message), throwable);
        }
    }

    @Keep
    public void warn(@NonNull String tag, @NonNull String message) {
        if (isLoggable(5)) {
            Log.w(tag, prefixMessage(message));
        }
    }

    @Keep
    public void warnThrowable(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
        if (isLoggable(5)) {
            Log.w(tag, prefixMessage(message), throwable);
        }
    }

    // Logs under this logger's own tag rather than the one passed in.
    @Keep
    public void warnFormatted(@NonNull String tag, @NonNull String format, @NonNull Object... args) {
        if (isLoggable(5)) {
            Log.w(this.tag, formatWithPrefix(format, args));
        }
    }

    @Keep
    public void error(@NonNull String tag, @NonNull String message) {
        if (isLoggable(6)) {
            Log.e(tag, prefixMessage(message));
        }
    }

    @Keep
    public void error(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
        if (isLoggable(6)) {
            Log.e(tag, prefixMessage(message), throwable);
        }
    }

    @Keep
    public void errorFormatted(@NonNull String tag, @NonNull String format, @NonNull Object... args) {
        if (isLoggable(6)) {
            Log.e(tag, formatWithPrefix(format, args));
        }
    }

    @Keep
    public void logWtf(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
        // Gated on the ASSERT level, and the message goes out twice: once as an error and once
        // through Log.wtf.
        if (isLoggable(7)) {
            Log.e(tag, prefixMessage(message), throwable);
            Log.wtf(tag, prefixMessage(message), throwable);
        }
    }

    /**
     * Always returns false, and no method here consults it.
     */
    @Keep
    public boolean isForceDisabled() {
        return false;
    }

    @Keep
    public boolean isLoggable(int level) {
        return Log.isLoggable(this.tag, level);
    }

    /**
     * Example: prefix "[A] " and message "hi" give "[A] hi". With no prefix, the message is
     * returned unchanged.
     */
    public final String prefixMessage(String message) {
        String prefix = this.messagePrefix;
        return prefix == null ? message : prefix.concat(message);
    }

    public final String formatWithPrefix(String format, Object... args) {
        // Formats before prefixing, so percent signs in the prefix are never read as format
        // specifiers.
        String formatted = String.format(format, args);
        String prefix = this.messagePrefix;
        return prefix == null ? formatted : prefix.concat(formatted);
    }

    @Keep
    public Logger(@NonNull String tag, @Nullable String messagePrefix) {
        Preconditions.checkNotNull(tag, "log tag cannot be null");
        // Rejects tags over 23 characters, so isLoggable is never called with an over-long tag.
        Preconditions.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);
        this.tag = tag;
        if (messagePrefix == null || messagePrefix.length() <= 0) {
            this.messagePrefix = null;
        } else {
            this.messagePrefix = messagePrefix;
        }
    }
}
