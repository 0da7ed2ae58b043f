// Stands in for play-services-identity's UserAddressRequest (not served): the countries address.api.UserAddressRequestCreator reads.
package com.google.android.gms.identity.intents;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identity.intents.model.CountrySpecification;

import java.util.List;

public final class UserAddressRequest implements Parcelable {
    public static final Creator<UserAddressRequest> CREATOR = new address.api.UserAddressRequestCreator();
    public final List<CountrySpecification> countries;

    public UserAddressRequest(List<CountrySpecification> countries) {
        this.countries = countries;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeTypedList(out, 2, countries, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
