/*
 * Writes and reads nullable binders, parcelables and booleans in the layout the stubs and the
 * proxy here share.
 */
package app.smsretriever;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
  public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

  /**
   * A null interface is written as a null binder, so the receiver sees no callback.
   */
  public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
    if (iInterface == null) {
      parcel.writeStrongBinder(null);
      return;
    }
    parcel.writeStrongBinder(iInterface.asBinder());
  }

  /**
   * Writes a 1 presence flag before the object's fields, or a lone 0 for null, so readParcelable
   * can rebuild the null.
   */
  public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
    if (parcelable == null) {
      parcel.writeInt(0);
      return;
    }
    parcel.writeInt(1);
    parcelable.writeToParcel(parcel, 0);
  }

  public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
    if (parcel.readInt() == 0) {
      return null;
    }
    return (T)creator.createFromParcel(parcel);
  }

  /**
   * Any nonzero int is true, so both 1 and -1 give true.
   */
  public static boolean readBoolean(Parcel parcel) {
    return parcel.readInt() != 0;
  }
}
