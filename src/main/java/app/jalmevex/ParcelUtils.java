/*
 * Encodes booleans in parcels as ints: writes 1 or 0, and reads any non-zero value as true.
 */
package app.jalmevex;

import android.os.Parcel;

public final class ParcelUtils {
    public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void writeBoolean(Parcel parcel, boolean flag) {
        parcel.writeInt(flag ? 1 : 0);
    }
}
