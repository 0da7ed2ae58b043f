// Stands in for play-services-identity's model.CountrySpecification (not served): a country code in a UserAddressRequest.
package com.google.android.gms.identity.intents.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CountrySpecification implements Parcelable {
    public static final Creator<CountrySpecification> CREATOR = new Creator<CountrySpecification>() {
        @Override
        public CountrySpecification createFromParcel(Parcel in) {
            return new CountrySpecification(in.readString());
        }

        @Override
        public CountrySpecification[] newArray(int size) {
            return new CountrySpecification[size];
        }
    };
    final String countryCode;

    public CountrySpecification(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A bare string with no SafeParcel header, unlike the SafeParcelable library class.
        dest.writeString(countryCode);
    }
}
