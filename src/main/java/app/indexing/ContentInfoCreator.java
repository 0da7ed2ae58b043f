/*
 * Rebuilds a zzb from a SafeParcel-encoded parcel. Each field starts with a header whose id picks
 * the slot it fills, so fields may arrive in any order. Absent fields keep their defaults of null,
 * false or 0.
 */
package app.indexing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.zzb;

public final class ContentInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String firstText = null;
    String secondText = null;
    byte[] bytes = null;
    boolean secondFlag = false;
    int intValue = 0;
    boolean firstFlag = false;
    // Reads fields up to the end offset taken from the object header. Ids other than 1 to 6 are
    // skipped, so parcels carrying extra fields still decode.
    while(parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch(SafeParcelReader.getFieldId(header)) {
        case 1:
          intValue = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          firstFlag = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 3:
          firstText = SafeParcelReader.createString(parcel, header);
          break;
        case 4:
          secondText = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          bytes = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 6:
          secondFlag = SafeParcelReader.readBoolean(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Fails with a parse error unless reading stopped exactly at the end offset.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzb(intValue, firstFlag, firstText, secondText, bytes, secondFlag);
  }
  @Override
  public final Object[] newArray(int size) {
    return new zzb[size];
  }
}
