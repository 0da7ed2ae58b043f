// Stands in for play-services-wallet's ShippingAddressRequirements (not served): allowed country codes.
package com.google.android.gms.wallet;

import java.util.ArrayList;

public final class ShippingAddressRequirements {
    final ArrayList<String> allowedCountryCodes;

    public ShippingAddressRequirements(ArrayList<String> countryCodes) {
        allowedCountryCodes = countryCodes;
    }
}
