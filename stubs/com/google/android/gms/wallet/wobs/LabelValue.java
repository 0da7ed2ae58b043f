// Stands in for play-services-wallet's wobs.LabelValue (not served): the values app.wallet.wobs.LabelValueCreator reads.
package com.google.android.gms.wallet.wobs;

import android.os.Parcelable;

public final class LabelValue {
    public static final Parcelable.Creator<LabelValue> CREATOR = new app.wallet.wobs.LabelValueCreator();
    final String label, value;

    public LabelValue(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
