// Stands in for play-services-wallet's wobs.LabelValue (not served): the values app.wallet.wobs.LabelValueCreator reads.
package com.google.android.gms.wallet.wobs;

public final class LabelValue {
    final String label, value;

    public LabelValue(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
