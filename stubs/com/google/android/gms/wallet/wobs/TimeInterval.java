// Stands in for play-services-wallet's wobs.TimeInterval (not served): the values app.wallet.wobs.TimeIntervalCreator reads.
package com.google.android.gms.wallet.wobs;

public final class TimeInterval {
    final long startTimestamp, endTimestamp;

    public TimeInterval(long startTimestamp, long endTimestamp) {
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
    }
}
