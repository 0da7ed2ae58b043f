/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a safe-parcel encoded Parcel by reading
 * field headers up to the object's end offset, and allocates typed arrays for Parcelable array
 * unmarshalling.
 */
package auth.signin;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ExtensionParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int i = 0;
        int j = 0;
        Bundle bundle = null;
        // Fields may arrive in any order: ids 1 and 2 are ints, id 3 is a Bundle, and unknown ids
        // are skipped. Any field that is absent keeps its default of 0, 0 or null.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    j = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    bundle = SafeParcelReader.createBundle(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset, so a wrong field length is
        // reported here instead of leaving the parcel misaligned.
        SafeParcelReader.ensureAtEnd(in, end);
        return new GoogleSignInOptionsExtensionParcelable(i, j, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInOptionsExtensionParcelable[size];
    }
}
