// Stands in for play-services-identity's UserAddressRequest (not served): the countries address.api.UserAddressRequestCreator reads.
package com.google.android.gms.identity.intents;

import com.google.android.gms.identity.intents.model.CountrySpecification;

import java.util.List;

public final class UserAddressRequest {
    final List<CountrySpecification> countries;

    public UserAddressRequest(List<CountrySpecification> countries) {
        this.countries = countries;
    }
}
