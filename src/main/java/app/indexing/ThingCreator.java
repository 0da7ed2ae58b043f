/*
 * Decodes a Thing from SafeParcel data: a Bundle, a nested zzac decoded with zzac.CREATOR, two
 * strings and a version code. Fields arrive in any order and missing ones stay null or 0. The
 * version code goes first to the Thing constructor, ahead of the content fields.
 */
package app.indexing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.Thing;
import com.google.firebase.appindexing.internal.zzac;

public final class ThingCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Bundle bundle = null;
    zzac details = null;
    String firstText = null;
    String secondText = null;
    int versionCode = 0;
    while(parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch(SafeParcelReader.getFieldId(header)) {
        case 1:
          bundle = SafeParcelReader.createBundle(parcel, header);
          break;
        case 2:
          details = SafeParcelReader.createParcelable(parcel, header, zzac.CREATOR);
          break;
        case 3:
          firstText = SafeParcelReader.createString(parcel, header);
          break;
        case 4:
          secondText = SafeParcelReader.createString(parcel, header);
          break;
        // The version code sits at field id 1000, apart from the content ids 1 to 4. A parcel
        // without it yields versionCode 0.
        case 1000:
          versionCode = SafeParcelReader.readInt(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Throws a parse error unless decoding stopped exactly at the header's end offset.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new Thing(versionCode, bundle, details, firstText, secondText);
  }
  @Override
  public final Object[] newArray(int size) {
    return new Thing[size];
  }
}
