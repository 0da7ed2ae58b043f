// Stands in for play-services-wallet's PaymentDataRequest (not served): the request's JSON.
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        // Accepts null, unlike the library.
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return json;
    }
}
