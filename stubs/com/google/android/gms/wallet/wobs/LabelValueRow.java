// Stands in for play-services-wallet's wobs.LabelValueRow (not served): the value type app.wallet.wobs.CommonWalletObjectBuilder takes.
package com.google.android.gms.wallet.wobs;

import android.os.Parcelable;

import java.util.ArrayList;

public final class LabelValueRow {
    public static final Parcelable.Creator<LabelValueRow> CREATOR = new app.wallet.wobs.LabelValueRowCreator();
    final String header, body;
    final ArrayList<LabelValue> values;

    public LabelValueRow(String header, String body, ArrayList<LabelValue> values) {
        this.header = header;
        this.body = body;
        this.values = values;
    }
}
