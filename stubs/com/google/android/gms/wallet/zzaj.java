// Stands in for play-services-wallet's zzaj (a full wallet's proxy card, not served): only its CREATOR is named (wallet.FullWalletCreator);
// the tree holds no layout of it, so its parcel is skipped whole.
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzaj extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaj> CREATOR = new Parcelable.Creator<zzaj>() {
        @Override
        public zzaj createFromParcel(Parcel in) {
            // Skips every field and returns an empty object, where Wallet's creator reads them.
            in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
            return new zzaj();
        }

        @Override
        public zzaj[] newArray(int size) {
            return new zzaj[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
