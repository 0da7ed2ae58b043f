// Stands in for play-services-wallet's wobs.TextModuleData (not served): the values app.wallet.wobs.TextModuleDataCreator reads.
package com.google.android.gms.wallet.wobs;

public final class TextModuleData {
    final String header, body;

    public TextModuleData(String header, String body) {
        this.header = header;
        this.body = body;
    }
}
