/*
 * Helpers for a UTF-8 decoder. Each handler checks one multi-byte sequence, writes the resulting
 * UTF-16 char or chars at index i, and throws zzfb.zzb() on malformed input. Bytes are signed, so
 * the checks compare against negative values.
 */
package com.google.android.gms.internal.auth;

public final class Utf8DecodeUtil {
    public static boolean isOneByte(byte b) {
        return b >= 0;
    }

    public static void handleTwoBytes(byte b, byte b2, char[] chars, int i) throws zzfb {
        // Leads below -62 (0xC0, 0xC1) would be overlong encodings of ASCII.
        if (b < -62 || isNotTrailingByte(b2)) {
            throw zzfb.zzb();
        }
        chars[i] = (char) (((b & 31) << 6) | (b2 & 63));
    }

    public static void handleThreeBytes(byte b, byte b2, byte b3, char[] chars, int i) throws zzfb {
        // Lead 0xE0 needs a second byte of at least 0xA0 to avoid overlong forms, and lead 0xED
        // with 0xA0 or more would encode a surrogate.
        if (isNotTrailingByte(b2) || (b == -32 && b2 < -96)) {
            throw zzfb.zzb();
        }
        if ((b == -19 && b2 >= -96) || isNotTrailingByte(b3)) {
            throw zzfb.zzb();
        }
        chars[i] = (char) (((b & 15) << 12) | ((b2 & 63) << 6) | (b3 & 63));
    }

    // Writes the decoded code point as a surrogate pair.
    public static void handleFourBytes(byte b, byte b2, byte b3, byte b4, char[] chars, int i) throws zzfb {
        if (!isNotTrailingByte(b2) && (((b << 28) + (b2 + 112)) >> 30) == 0 && !isNotTrailingByte(b3) && !isNotTrailingByte(b4)) {
            int codePoint = ((b & 7) << 18) | ((b2 & 63) << 12) | ((b3 & 63) << 6) | (b4 & 63);
            int lowIndex = i + 1;
            // Needs room at i and i + 1. 55232 folds the 0x10000 offset into 0xD800 in one add.
            chars[i] = (char) ((codePoint >>> 10) + 55232);
            chars[lowIndex] = (char) ((codePoint & 1023) + 56320);
            return;
        }
        throw zzfb.zzb();
    }

    // True when the byte is not a continuation byte.
    public static boolean isNotTrailingByte(byte b) {
        return b > -65;
    }
}
