// Stands in for play-services-wallet's callback.PaymentDataRequestUpdate (not served): the values app.wallet.callback2.PaymentDataRequestUpdateCreator reads.
package com.google.android.gms.wallet.callback;

import android.os.Bundle;

public final class PaymentDataRequestUpdate {
    final String json;
    final Bundle state;

    public PaymentDataRequestUpdate(String json, Bundle state) {
        this.json = json;
        this.state = state;
    }
}
