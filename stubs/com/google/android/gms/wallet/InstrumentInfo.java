// Stands in for play-services-wallet's InstrumentInfo (not served): only its CREATOR is named (wallet.FullWalletCreator);
// the tree holds no layout of it, so its parcel is skipped whole.
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class InstrumentInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<InstrumentInfo> CREATOR = new Parcelable.Creator<InstrumentInfo>() {
        @Override
        public InstrumentInfo createFromParcel(Parcel in) {
            // Every field is skipped and lost; the library class reads them.
            in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
            return new InstrumentInfo();
        }

        @Override
        public InstrumentInfo[] newArray(int size) {
            return new InstrumentInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
