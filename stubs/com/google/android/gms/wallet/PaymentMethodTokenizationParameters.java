// Stands in for play-services-wallet's PaymentMethodTokenizationParameters (not served): type and parameters.
package com.google.android.gms.wallet;

import android.os.Bundle;

public final class PaymentMethodTokenizationParameters {
    final int type;
    final Bundle parameters;

    public PaymentMethodTokenizationParameters(int type, Bundle parameters) {
        this.type = type;
        this.parameters = parameters;
    }
}
