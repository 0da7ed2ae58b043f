// Stands in for play-services-wallet's wobs.LoyaltyPoints (not served): the values app.wallet.wobs.LoyaltyPointsCreator reads.
package com.google.android.gms.wallet.wobs;

/**
 * Not Parcelable here, unlike Wallet's.
 */
public final class LoyaltyPoints {
    final String text;
    final LoyaltyPointsBalance balance;
    final TimeInterval timeInterval;

    public LoyaltyPoints(String text, LoyaltyPointsBalance balance, TimeInterval timeInterval) {
        this.text = text;
        this.balance = balance;
        this.timeInterval = timeInterval;
    }
}
