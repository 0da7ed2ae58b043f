// Stands in for play-services-wallet's callback.IntermediatePaymentData (not served): the values app.wallet.callback2.IntermediatePaymentDataCreator reads.
package com.google.android.gms.wallet.callback;

import android.os.Bundle;

public final class IntermediatePaymentData {
    final String json;
    final Bundle state;

    public IntermediatePaymentData(String json, Bundle state) {
        this.json = json;
        this.state = state;
    }
}
