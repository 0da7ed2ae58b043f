/*
 * Decodes a zzc from a SafeParcel parcel that holds field ids 1 to 7: five strings, a nested zzb
 * and a Bundle. Fields may come in any order, and missing ones stay null. The values reach the zzc
 * constructor in field-id order, so the nested zzb (id 5) comes before the fifth string (id 6).
 */
package app.indexing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.zzb;
import com.google.firebase.appindexing.internal.zzc;

public final class DocumentCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String firstText = null;
    String secondText = null;
    String thirdText = null;
    String fourthText = null;
    zzb contentInfo = null;
    String fifthText = null;
    Bundle bundle = null;
    while(parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch(SafeParcelReader.getFieldId(header)) {
        case 1:
          firstText = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          secondText = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          thirdText = SafeParcelReader.createString(parcel, header);
          break;
        case 4:
          fourthText = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          // createParcelable decodes the nested block with zzb.CREATOR, then moves the position
          // past the block's recorded size so the loop resumes at the next field.
          contentInfo = SafeParcelReader.createParcelable(parcel, header, zzb.CREATOR);
          break;
        case 6:
          fifthText = SafeParcelReader.createString(parcel, header);
          break;
        case 7:
          bundle = SafeParcelReader.createBundle(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Throws a parse error if the fields did not end exactly at the header's end offset.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzc(firstText, secondText, thirdText, fourthText, contentInfo, fifthText, bundle);
  }
  @Override
  public final Object[] newArray(int size) {
    return new zzc[size];
  }
}
