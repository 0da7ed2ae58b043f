/*
 * Reads and writes Binder parcel values under one convention: a nullable value is preceded by an
 * int, 0 for absent and 1 for present, and booleans travel as ints. Each reader must match its
 * writer in kind and order on both sides, because a missing or extra marker shifts every later
 * read. Several methods are plain aliases that delegate to a single implementation.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Parcel reads and writes shared by the maps Binder proxies and stubs: a leading int marks present values. */
public final class ParcelHelper {
    /**
     * Class loader handed to readArrayList so that element classes from this app can be
     * unparcelled.
     */
    private static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();

    public static boolean readBoolean(Parcel parcel) {
        // Any nonzero int reads as true, so 1 and -1 both give true.
        return parcel.readInt() != 0;
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A 0 marker gives null without calling the creator; otherwise the creator reads the
        // payload that follows the marker.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static <T extends Parcelable> T createFromParcel(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    public static <T extends Parcelable> T createTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
    }

    public static void writeReplyParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // PARCELABLE_WRITE_RETURN_VALUE tells the parcelable it is written as a call's result;
        // some types act on that flag, for example by closing a file descriptor once it is
        // written.
        parcelable.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    public static void writeBundle(Parcel parcel, Bundle bundle) {
        writeParcelable(parcel, bundle);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        // A null interface writes a null binder, which the reading side gets back as null from
        // readStrongBinder.
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }

    public static void writeStrongBinder(Parcel parcel, IInterface iInterface) {
        writeStrongInterface(parcel, iInterface);
    }

    public static void writeInterface(Parcel parcel, IInterface iInterface) {
        writeStrongInterface(parcel, iInterface);
    }

    public static ArrayList readArrayList(Parcel parcel) {
        return parcel.readArrayList(classLoader);
    }
}
