// Stands in for play-services-wallet's PaymentMethodToken (not served): tokenization type and token.
package com.google.android.gms.wallet;

public final class PaymentMethodToken {
    final int type;
    final String token;

    public PaymentMethodToken(int type, String token) {
        this.type = type;
        this.token = token;
    }

}
