// Stands in for play-services-wallet's wobs.UriData (not served): the values app.wallet.wobs.UriDataCreator reads.
package com.google.android.gms.wallet.wobs;

public final class UriData {
    final String uri, description;

    public UriData(String uri, String description) {
        this.uri = uri;
        this.description = description;
    }
}
