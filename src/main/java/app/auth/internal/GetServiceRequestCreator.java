/*
 * Converts GetServiceRequest objects to and from the SafeParcel wire format. createFromParcel
 * reads tagged fields in any order until the object's end offset, leaves each absent field at its
 * default, and builds the request. writeToParcel emits the same field ids, so the two sides must
 * change together when a field is added or renumbered. newArray supplies typed arrays for Parcel's
 * array reading.
 */
package app.auth.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute position where this object's data stops, and
        // the loop below reads fields only up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String packageName = null;
        IBinder serviceBinder = null;
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        Feature[] features = null;
        Feature[] additionalFeatures = null;
        String attributionTag = null;
        // These are the defaults for fields the sender omits: null for objects, 0 for ints and
        // false for booleans.
        int version = 0;
        int sdkVersion = 0;
        int apiVersion = 0;
        boolean secure = false;
        int flags = 0;
        boolean forceResolve = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each header packs a field id and a size, and the ids match writeToParcel. Neither
            // side uses id 9, so a field with that id falls to the default branch.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    sdkVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    apiVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    serviceBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    additionalFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    secure = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    flags = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    forceResolve = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    attributionTag = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by its declared size, so a parcel carrying extra
                    // fields still reads and those fields are ignored.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws a parse exception if the position is not exactly at the end offset, which catches
        // a corrupt field size.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order, 1 through 15 without 9.
        return new GetServiceRequest(version, sdkVersion, apiVersion, packageName, serviceBinder, scopes, extras, account, features, additionalFeatures, secure, flags, forceResolve, attributionTag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetServiceRequest[size];
    }

    public static void writeToParcel(GetServiceRequest request, Parcel parcel, int parcelFlags) {
        // Writes a placeholder header and returns its position. finishObjectHeader later fills in
        // the total length, which the reader uses as its end offset.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, request.version);
        SafeParcelWriter.writeInt(parcel, 2, request.sdkVersion);
        SafeParcelWriter.writeInt(parcel, 3, request.apiVersion);
        // The false flag means a null value writes no field at all, so the reader leaves that
        // field null by its default. The same holds for the other object fields below.
        SafeParcelWriter.writeString(parcel, 4, request.packageName, false);
        SafeParcelWriter.writeIBinder(parcel, 5, request.serviceBinder, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, request.scopes, parcelFlags, false);
        SafeParcelWriter.writeBundle(parcel, 7, request.extras, false);
        SafeParcelWriter.writeParcelable(parcel, 8, request.account, parcelFlags, false);
        SafeParcelWriter.writeTypedArray(parcel, 10, request.features, parcelFlags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, request.additionalFeatures, parcelFlags, false);
        SafeParcelWriter.writeBoolean(parcel, 12, request.secure);
        SafeParcelWriter.writeInt(parcel, 13, request.flags);
        SafeParcelWriter.writeBoolean(parcel, 14, request.forceResolve);
        // The attribution tag is taken through its getter, while every other field is read
        // directly.
        SafeParcelWriter.writeString(parcel, 15, request.getAttributionTag(), false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
