// Stands in for play-services-wallet's IsReadyToPayRequest (not served): the request's JSON.
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        // Accepts null, unlike the library.
        return new IsReadyToPayRequest(json);
    }

    public String toJson() {
        return json;
    }
}
