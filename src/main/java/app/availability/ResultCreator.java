/*
 * Rebuilds a zzq from a SafeParcel-formatted Parcel by reading the object header and then each
 * tagged field up to its end, and also supplies typed zzq arrays for Parcelable.
 */
package app.availability;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzq;

public final class ResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // validateObjectHeader returns the parcel position where this object ends, and that position
    // bounds the loop below.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Any field absent from the parcel keeps its default here: null for the string, false for the
    // boolean and 0 for the int.
    String stringField = null;
    boolean booleanField = false;
    int intField = 0;
    // Read fields by id until the end of the object; unknown ids are skipped.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          booleanField = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 2:
          stringField = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          intField = SafeParcelReader.readInt(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Checks that reading stopped exactly at end, so a wrong length is caught before the object is
    // built.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Constructor arguments go boolean, string, int, matching field ids 1, 2 and 3.
    return new zzq(booleanField, stringField, intField);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzq[size];
  }
}
