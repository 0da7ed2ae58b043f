// Stands in for play-services-wallet's CardRequirements (not served): the values wallet.CardRequirementsCreator reads.
package com.google.android.gms.wallet;

import java.util.ArrayList;

/**
 * A plain holder: unlike the library class, it has no builder, no getters and no parcelling of its
 * own.
 */
public final class CardRequirements {
    final ArrayList<Integer> allowedCardNetworks;
    final boolean allowPrepaidCards, billingAddressRequired;
    final int billingAddressFormat;

    public CardRequirements(ArrayList<Integer> networks, boolean prepaid, boolean billingAddress, int format) {
        allowedCardNetworks = networks;
        allowPrepaidCards = prepaid;
        billingAddressRequired = billingAddress;
        billingAddressFormat = format;
    }
}
