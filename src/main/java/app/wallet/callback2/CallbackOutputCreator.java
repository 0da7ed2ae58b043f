/*
 * Rebuilds a CallbackOutput from a SafeParcel-encoded parcel. The object header gives the position
 * where the object ends, and the loop reads tagged fields until it reaches it, keeping the last
 * value seen for ids 1 to 4 and skipping any other id. Fields that never appear keep defaults of 0
 * or null, and ensureAtEnd checks that reading stopped exactly at that end.
 */
package app.wallet.callback2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.callback.CallbackOutput;

public final class CallbackOutputCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(final Parcel source) {
    final int end = SafeParcelReader.validateObjectHeader(source);
    byte[] bytes = null;
    String str = null;
    int i = 0;
    int i2 = i;

    while (source.dataPosition() < end) {
      final int header = SafeParcelReader.readHeader(source);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          i = SafeParcelReader.readInt(source, header);
          break;
        case 2:
          i2 = SafeParcelReader.readInt(source, header);
          break;
        case 3:
          bytes = SafeParcelReader.createByteArray(source, header);
          break;
        case 4:
          str = SafeParcelReader.createString(source, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(source, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(source, end);
    return new CallbackOutput(i, i2, bytes, str);
  }

  @Override
  public final Object[] newArray(final int i) {
    return new CallbackOutput[i];
  }
}
