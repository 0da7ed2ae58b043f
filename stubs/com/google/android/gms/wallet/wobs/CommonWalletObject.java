// Stands in for play-services-wallet's wobs.CommonWalletObject (not served): the fields app.wallet.wobs.CommonWalletObjectBuilder sets.
package com.google.android.gms.wallet.wobs;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class CommonWalletObject {
    public String groupingId, secondaryValue, title, giftCardValue, loyaltyPoints, notes, rowColor, rowLabel, secondaryLabel, legacyText;
    public int sortIndex;
    public boolean frequentFlyer;
    public TimeInterval timeInterval;
    public final ArrayList<WalletObjectMessage> messages = new ArrayList<>();
    public final ArrayList<UriData> linkUris = new ArrayList<>(), imageUris = new ArrayList<>();
    public final ArrayList<LabelValueRow> infoRows = new ArrayList<>();
    public final ArrayList<LatLng> locations = new ArrayList<>();
    public final ArrayList<TextModuleData> textModules = new ArrayList<>();
}
