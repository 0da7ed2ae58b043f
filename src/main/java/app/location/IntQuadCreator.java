package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzce;

/**
 * Reads four int fields by id from a safe-parcel blob.
 */
public final class IntQuadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int u = 0;
        int x = 0;
        int y = 0;
        int z = 0;
        int end = SafeParcelReader.szfxjxqjtc(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.strivszpdp(parcel);
            switch (SafeParcelReader.sxwagxhdwa(header)) {
                case 1:
                    u = SafeParcelReader.dyeavzhfro(parcel, header);
                    break;
                case 2:
                    x = SafeParcelReader.dyeavzhfro(parcel, header);
                    break;
                case 3:
                    y = SafeParcelReader.dyeavzhfro(parcel, header);
                    break;
                case 4:
                    z = SafeParcelReader.dyeavzhfro(parcel, header);
                    break;
                default:
                    SafeParcelReader.smgpnjexwe(parcel, header);
                    break;
            }
        }
        SafeParcelReader.yjsnmddfnr(parcel, end);
        return new zzce(u, x, y, z);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzce[size];
    }
}
