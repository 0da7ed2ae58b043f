/*
 * Rebuilds TileOverlayOptions from a safe-parcel stream by reading field headers up to the
 * object's end. Ids 2 to 6 are stored as the provider binder, visibility, z-index, fade-in and
 * transparency, and other ids are skipped. It then checks the end position before calling the
 * constructor.
 */
package app.maps2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.TileOverlayOptions;

public final class TileOverlayOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder tileProvider = null;
        boolean visible = false;
        float zIndex = 0.0F;
        // This is the only default here that is true, so a parcel without field 5 still yields
        // fadeIn true; the other missing fields fall back to null, false or 0.
        boolean fadeIn = true;
        float transparency = 0.0F;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    // The provider arrives as a raw binder and is passed to the constructor
                    // without being unwrapped.
                    tileProvider = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    visible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    zIndex = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    fadeIn = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    transparency = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TileOverlayOptions(tileProvider, visible, zIndex, fadeIn, transparency);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TileOverlayOptions[size];
    }
}
