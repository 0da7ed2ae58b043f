package app.location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzbx;

import java.util.ArrayList;

public final class ActivityUpdateRequestCreator implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.szfxjxqjtc(parcel);
        ArrayList<String> tagArray = null;
        String tag = "";
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.strivszpdp(parcel);
            int fieldId = SafeParcelReader.sxwagxhdwa(header);
            if (fieldId == 1) {
                tagArray = SafeParcelReader.pfbsrxdbry(parcel, header);
            } else if (fieldId == 2) {
                pendingIntent = SafeParcelReader.jtuzwzphqf(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId != 3) {
                SafeParcelReader.smgpnjexwe(parcel, header);
            } else {
                tag = SafeParcelReader.noartptryl(parcel, header);
            }
        }
        SafeParcelReader.yjsnmddfnr(parcel, end);
        return new zzbx(tagArray, pendingIntent, tag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzbx[size];
    }
}
