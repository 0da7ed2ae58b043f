/*
 * Wraps android.util.Base64 with three flag sets (default, URL-safe on one line, and URL-safe
 * without padding), each offered as an encode and decode pair that hands a null argument back as
 * null instead of passing it on.
 */
package app.util;

import android.util.Base64;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

/** Collection of base64 utils. Use instead of android.util.Base64. */
@Keep
public final class Base64Utils {

  private static final int BASE64_DEFAULT = 0;
  /**
   * URL_SAFE uses '-' and '_' in place of '+' and '/', and NO_WRAP keeps the output on one line,
   * whereas flag 0 inserts a newline every 76 output characters.
   */
  private static final int BASE64_URL_SAFE = Base64.URL_SAFE | Base64.NO_WRAP;
  private static final int BASE64_NO_PADDING = Base64.NO_PADDING;
  /**
   * Also drops the trailing '=': two input bytes encode to three characters instead of four.
   */
  private static final int BASE64_URL_SAFE_NO_PADDING = BASE64_URL_SAFE | BASE64_NO_PADDING;

  @Keep
  @NonNull
  public static String encode(@NonNull byte[] bytes) {
    if (bytes == null) {
      return null;
    }
    // Longer inputs come back with embedded newlines under the default flag.
    return Base64.encodeToString(bytes, BASE64_DEFAULT);
  }

  @Keep
  @NonNull
  public static String encodeUrlSafe(@NonNull byte[] bytes) {
    if (bytes == null) {
      return null;
    }

    return Base64.encodeToString(bytes, BASE64_URL_SAFE);
  }

  @Keep
  @NonNull
  public static String encodeUrlSafeNoPadding(@NonNull byte[] bytes) {
    if (bytes == null) {
      return null;
    }

    return Base64.encodeToString(bytes, BASE64_URL_SAFE_NO_PADDING);
  }

  @Keep
  @NonNull
  public static byte[] decode(@NonNull String str) {
    if (str == null) {
      return null;
    }
    return Base64.decode(str, BASE64_DEFAULT);
  }

  @Keep
  @NonNull
  public static byte[] decodeUrlSafe(@NonNull String str) {
    if (str == null) {
      return null;
    }
    return Base64.decode(str, BASE64_URL_SAFE);
  }

  /**
   * Decode base 64 encoded data in url safe mode without padding.
   *
   * @param str The str to decode.
   * @return The decoded bytes.
   */
  @Keep
  @NonNull
  public static byte[] decodeUrlSafeNoPadding(@NonNull String str) {
    if (str == null) {
      return null;
    }
    // Uses the same flags as encodeUrlSafeNoPadding, so it reverses that method's output.
    // Malformed input makes Base64.decode throw IllegalArgumentException.
    return Base64.decode(str, BASE64_NO_PADDING | BASE64_URL_SAFE);
  }
}
