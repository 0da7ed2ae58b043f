/*
 * Parcelable creator that rebuilds a PaymentDataRequestUpdate from a SafeParcel-encoded parcel;
 * field 1 is read as a string, field 2 as a Bundle, and other ids are skipped.
 */
package app.wallet.callback2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.callback.PaymentDataRequestUpdate;

public final class PaymentDataRequestUpdateCreator
  implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel source) {
    final int end = SafeParcelReader.validateObjectHeader(source);
    String str = null;
    Bundle bundle = null;

    // Fields may arrive in any order, and a repeated id overwrites the earlier value.
    while (source.dataPosition() < end) {
      final int header = SafeParcelReader.readHeader(source);
      final int fieldId = SafeParcelReader.getFieldId(header);

      switch (fieldId) {
        case 1:
          str = SafeParcelReader.createString(source, header);
          break;
        case 2:
          bundle = SafeParcelReader.createBundle(source, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(source, header);
          break;
      }
    }
    // ensureAtEnd checks that reading stopped exactly at the end position taken from the header.
    SafeParcelReader.ensureAtEnd(source, end);
    return new PaymentDataRequestUpdate(str, bundle);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PaymentDataRequestUpdate[size];
  }
}
