/*
 * Replaces each literal backslash-u escape with four hex digits by the character it denotes. Null,
 * empty or escape-free input is returned as the same object.
 */
package app.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@KeepName
public final class UnicodeUnescaper {

  public static final Pattern UNICODE_ESCAPE_PATTERN = Pattern.compile("\\\\u[0-9a-fA-F]{4}");

  /** Utility method that unescapes literal (not actual) Unicode characters. */
  public static String unescapeUnicode(String unescapedInput) {
    if (TextUtils.isEmpty(unescapedInput)) {
      return unescapedInput;
    }

    StringBuffer sb = null;
    Matcher m = UNICODE_ESCAPE_PATTERN.matcher(unescapedInput);

    while (m.find()) {
      if (sb == null) {
        sb = new StringBuffer();
      }
      String unicode = m.group().substring(2);
      int unicodeInt = Integer.parseInt(unicode, 16);
      m.appendReplacement(sb, Matcher.quoteReplacement(new String(Character.toChars(unicodeInt))));
    }

    if (sb == null) {
      return unescapedInput;
    }

    m.appendTail(sb);
    return sb.toString();
  }
}
