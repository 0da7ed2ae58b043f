/*
 * Parcelable creator that rebuilds IntermediatePaymentData from a SafeParcel-encoded parcel, where
 * field 1 is a string and field 2 a Bundle.
 */
package app.wallet.callback2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.callback.IntermediatePaymentData;

public final class IntermediatePaymentDataCreator
  implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(final Parcel parcel) {
    // validateObjectHeader returns the absolute end position of the object, and the loop reads
    // fields until the parcel position reaches it.
    final int end = SafeParcelReader.validateObjectHeader(parcel);
    String str = null;
    Bundle bundle = null;

    while (parcel.dataPosition() < end) {
      final int header = SafeParcelReader.readHeader(parcel);
      final int fieldId = SafeParcelReader.getFieldId(header);

      switch (fieldId) {
        case 1:
          str = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          bundle = SafeParcelReader.createBundle(parcel, header);
          break;
        default:
          // Unknown ids are skipped by their encoded size, so a parcel with extra fields still
          // parses; a repeated id keeps its last value.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Either argument is null when its field was absent.
    return new IntermediatePaymentData(str, bundle);
  }

  @Override
  public final Object[] newArray(final int i) {
    return new IntermediatePaymentData[i];
  }
}
