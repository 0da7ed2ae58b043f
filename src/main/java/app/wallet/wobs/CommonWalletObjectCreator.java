/*
 * Rebuilds a CommonWalletObject from a safe-parcel encoded Parcel. It reads the object header to
 * learn where the object's bytes end, then walks field headers up to that position, storing each
 * recognised field id in a local and skipping any other id. Afterwards it checks that reading
 * stopped exactly at the end and passes the locals to the constructor in id order, with id 12
 * carrying the TimeInterval.
 */
package app.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;

public final class CommonWalletObjectCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position just past this object, so the loop below never reads
        // into data that follows it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // List fields start as empty lists, so an object whose parcel omits ids 11, 13, 16, 18, 19
        // or 20 still gets non-null lists.
        ArrayList field11 = com.google.android.gms.common.util.ArrayUtils.newArrayList();
        ArrayList field13 = com.google.android.gms.common.util.ArrayUtils.newArrayList();
        ArrayList field16 = com.google.android.gms.common.util.ArrayUtils.newArrayList();
        ArrayList field18 = com.google.android.gms.common.util.ArrayUtils.newArrayList();
        ArrayList field19 = com.google.android.gms.common.util.ArrayUtils.newArrayList();
        ArrayList field20 = com.google.android.gms.common.util.ArrayUtils.newArrayList();
        // Scalars left unset keep these defaults: null strings and TimeInterval, 0 for id 10 and
        // false for id 17.
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        TimeInterval timeInterval = null;
        String field14 = null;
        String field15 = null;
        int field10 = 0;
        boolean field17 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 11:
                    // A repeated id replaces the earlier value, lists included, so the last
                    // occurrence wins rather than items being merged.
                    field11 = SafeParcelReader.createTypedList(parcel, header, WalletObjectMessage.CREATOR);
                    break;
                case 12:
                    timeInterval = SafeParcelReader.createParcelable(parcel, header, TimeInterval.CREATOR);
                    break;
                case 13:
                    field13 = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                    break;
                case 14:
                    field14 = SafeParcelReader.createString(parcel, header);
                    break;
                case 15:
                    field15 = SafeParcelReader.createString(parcel, header);
                    break;
                case 16:
                    field16 = SafeParcelReader.createTypedList(parcel, header, LabelValueRow.CREATOR);
                    break;
                case 17:
                    field17 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    // Ids 18 and 20 both hold UriData lists; they stay distinct only by id and are
                    // passed to the constructor in that order.
                    field18 = SafeParcelReader.createTypedList(parcel, header, UriData.CREATOR);
                    break;
                case 19:
                    field19 = SafeParcelReader.createTypedList(parcel, header, TextModuleData.CREATOR);
                    break;
                case 20:
                    field20 = SafeParcelReader.createTypedList(parcel, header, UriData.CREATOR);
                    break;
                default:
                    // Any id outside 2 to 20 is skipped using the size in its header, so a parcel
                    // with extra fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading finished anywhere other than end, for example when a field's size ran
        // past the object boundary.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Example: a parcel carrying only id 10 = 3 and id 17 = true yields an object built with 3
        // and true in those slots, null in every string slot and empty lists.
        return new CommonWalletObject(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, timeInterval, field13, field14, field15, field16, field17, field18, field19, field20);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a CommonWalletObject array of length i with every slot null; a negative i throws
        // NegativeArraySizeException.
        return new CommonWalletObject[i];
    }
}
