// Stands in for play-services-wallet's PaymentData (not served): the paid request's JSON, carried in a result intent,
// and the values wallet.PaymentDataCreator reads (the JSON at field 7).
package com.google.android.gms.wallet;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.identity.intents.model.UserAddress;

public final class PaymentData {
    private static final String EXTRA = "com.google.android.gms.wallet.PaymentData";
    private final String json;
    String text, text2;
    CardInfo cardInfo;
    UserAddress address;
    PaymentMethodToken token;
    Bundle bundle, bundle2;

    private PaymentData(String json) {
        this.json = json;
    }

    public PaymentData(String text, CardInfo cardInfo, UserAddress address, PaymentMethodToken token, String text2, Bundle bundle,
            String json, Bundle bundle2) {
        this(json);
        this.text = text;
        this.cardInfo = cardInfo;
        this.address = address;
        this.token = token;
        this.text2 = text2;
        this.bundle = bundle;
        this.bundle2 = bundle2;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    public String toJson() {
        return json;
    }

    /**
     * Only the JSON goes into the extra, as a string. So text, cardInfo, address, token and both
     * bundles are lost on a round trip through an intent, unlike the library, which stores the
     * whole parcelled object.
     */
    public void putIntoIntent(Intent intent) {
        intent.putExtra(EXTRA, json);
    }

    public static PaymentData getFromIntent(Intent intent) {
        String json = intent == null ? null : intent.getStringExtra(EXTRA);
        return json == null ? null : new PaymentData(json);
    }
}
