// Stands in for play-services-wallet's wobs.LoyaltyPointsBalance (not served): only its CREATOR is named (app.wallet.wobs.LoyaltyPointsCreator);
// the tree holds no layout of it, so its parcel is skipped whole.
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LoyaltyPointsBalance extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LoyaltyPointsBalance> CREATOR = new Parcelable.Creator<LoyaltyPointsBalance>() {
        @Override
        public LoyaltyPointsBalance createFromParcel(Parcel in) {
            // Skips every field, which Wallet's own creator reads the balance from.
            in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
            return new LoyaltyPointsBalance();
        }

        @Override
        public LoyaltyPointsBalance[] newArray(int size) {
            return new LoyaltyPointsBalance[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
