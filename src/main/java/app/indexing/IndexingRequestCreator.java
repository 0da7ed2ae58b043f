/*
 * Decodes a zzz request from SafeParcel data: an int, a Thing array, two string arrays, a nested
 * zzc and two strings. Fields arrive in any order, and missing ones stay null or 0. Field id 4 has
 * no case, so a field with that id is skipped like any unknown one. The values reach the zzz
 * constructor in field-id order.
 */
package app.indexing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.Thing;
import com.google.firebase.appindexing.internal.zzc;
import com.google.firebase.appindexing.internal.zzz;

public final class IndexingRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int intValue = 0;
    Thing[] things = null;
    String[] firstArray = null;
    String[] secondArray = null;
    zzc document = null;
    String firstText = null;
    String secondText = null;
    while(parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch(SafeParcelReader.getFieldId(header)) {
        case 1:
          intValue = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          // Each array element is decoded with Thing.CREATOR into a new Thing array.
          things = SafeParcelReader.createTypedArray(parcel, header, Thing.CREATOR);
          break;
        case 3:
          firstArray = SafeParcelReader.createStringArray(parcel, header);
          break;
        case 5:
          secondArray = SafeParcelReader.createStringArray(parcel, header);
          break;
        case 6:
          // The nested zzc is decoded by its own CREATOR, after which the position moves past the
          // block's recorded size.
          document = SafeParcelReader.createParcelable(parcel, header, zzc.CREATOR);
          break;
        case 7:
          firstText = SafeParcelReader.createString(parcel, header);
          break;
        case 8:
          secondText = SafeParcelReader.createString(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Throws a parse error unless decoding ended exactly at the header's end offset.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzz(intValue, things, firstArray, secondArray, document, firstText, secondText);
  }
  @Override
  public final Object[] newArray(int size) {
    return new zzz[size];
  }
}
