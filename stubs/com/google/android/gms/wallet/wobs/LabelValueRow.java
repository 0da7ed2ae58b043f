// Stands in for play-services-wallet's wobs.LabelValueRow (not served): the value type app.wallet.wobs.CommonWalletObjectBuilder takes.
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class LabelValueRow extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabelValueRow> CREATOR = new app.wallet.wobs.LabelValueRowCreator();
    final String header, body;
    final ArrayList<LabelValue> values;

    public LabelValueRow(String header, String body, ArrayList<LabelValue> values) {
        this.header = header;
        this.body = body;
        this.values = values;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, header, false);
        SafeParcelWriter.writeString(dest, 3, body, false);
        SafeParcelWriter.writeTypedList(dest, 4, values, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
