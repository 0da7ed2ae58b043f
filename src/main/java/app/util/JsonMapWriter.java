package app.util;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import java.util.HashMap;

import org.json.JSONObject;

/** Helper methods to write maps as JSON. */
@Keep
public class JsonMapWriter {
  /**
   * Helper method that will append a map of Strings to the String Builder. The map must have string
   * keys and string values or bad things may happen.
   *
   * @param stringBuilder The stringBuilder to append to.
   * @param strings The string map to append.
   */
  @Keep
  public static void appendJsonObject(
      @NonNull StringBuilder stringBuilder, @NonNull HashMap<String, String> strings) {
    stringBuilder.append("{");
    // The flag puts a comma before every entry but the first, e.g. {"a":"1","b":null}.
    boolean firstWritten = true;
    // Output key order follows HashMap iteration and is unspecified.
    for (String key : strings.keySet()) {
      if (!firstWritten) {
        stringBuilder.append(",");
      }
      firstWritten = false;
      String value = strings.get(key);
      stringBuilder.append(JSONObject.quote(key)).append(":");
      // A null value becomes the JSON literal null, not the string "null".
      if (value == null) {
        stringBuilder.append("null");
      } else {
        stringBuilder.append(JSONObject.quote(value));
      }
    }
    stringBuilder.append("}");
  }
}
