package app.wallet.callback;

import android.util.Base64;

import java.security.SecureRandom;

/** A fresh random id for each sign-in client, sent as its options' log session id. */
public final class ClientConfig {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String getClientId() {
        // 16 random bytes give a 22-character id: URL-safe Base64 with no padding and no line
        // breaks.
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
