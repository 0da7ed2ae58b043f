// Stand-in for HMS Push's HmsInstanceId (HMS is not served on Maven Central): the push token for an app id, made once
// at random and kept in the app's preferences. Like the real one, it refuses the main thread.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import com.huawei.hms.common.ApiException;
import java.security.SecureRandom;

public class HmsInstanceId {
  private final Context context;

  private HmsInstanceId(Context context) {
    this.context = context;
  }

  @NonNull
  public static HmsInstanceId getInstance(@NonNull Context context) {
    return new HmsInstanceId(context.getApplicationContext());
  }

  /** scope: "HCM" for push. */
  public String getToken(String appId, String scope) throws ApiException {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new ApiException(907122030, "operation in MAIN thread prohibited");
    }
    if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(scope)) {
      throw new ApiException(907122041, "arguments invalid");
    }
    SharedPreferences prefs = context.getSharedPreferences("hms_push_token", Context.MODE_PRIVATE);
    String key = appId + "|" + scope;
    String token = prefs.getString(key, null);
    if (token == null) {
      byte[] b = new byte[32];
      new SecureRandom().nextBytes(b);
      StringBuilder sb = new StringBuilder();
      for (byte x : b) sb.append(String.format("%02x", x));
      token = sb.toString();
      prefs.edit().putString(key, token).apply();
    }
    return token;
  }
}
