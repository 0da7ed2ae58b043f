package app.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

/** String utility methods. */
@Keep
@KeepName
public class StringUtils {

  /**
   * The non-greedy group captures the name inside ${...}, so "${a}-${b}" yields two matches, "a"
   * and "b", rather than one spanning both.
   */
  public static final Pattern PLACEHOLDER_PATTERN =
      Pattern.compile("\\$\\{(.*?)\\}"); // ${placeholder}

  /**
   * Tests whether string `s' is null, the empty string or any whitespace (no other chars).
   *
   * @param s A nullable string to test
   * @return True if null, empty or all whitespace
   */
  @EnsuresNonNullIf(expression = "#1", result = false)
  @Keep
  public static boolean isBlank(@Nullable String s) {
    // trim() drops every char up to U+0020, so strings of control characters also count as blank.
    return s == null || s.trim().isEmpty();
  }

  /**
   * Convenience method to replace an empty string with a null string at the source.
   *
   * @param s A nullable string
   * @return `null' if passed in `s` is empty or whatever `s` was otherwise
   */
  @Keep
  @Nullable
  public static String nullIfEmpty(@Nullable String s) {
    // Null and "" both map to null; whitespace-only strings such as " " are returned unchanged.
    return TextUtils.isEmpty(s) ? null : s;
  }
}
