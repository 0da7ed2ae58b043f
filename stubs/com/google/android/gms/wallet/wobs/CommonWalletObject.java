// Stands in for play-services-wallet's wobs.CommonWalletObject (not served): the fields app.wallet.wobs.CommonWalletObjectBuilder
// sets, parcelled as app.wallet.wobs.CommonWalletObjectCreator reads them, and the getters the tree's wallet objects call.
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.wallet.wobs.CommonWalletObjectBuilder;

public final class CommonWalletObject extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CommonWalletObject> CREATOR = new app.wallet.wobs.CommonWalletObjectCreator();
    public String groupingId, secondaryValue, title, giftCardValue, loyaltyPoints, notes, rowColor, rowLabel, secondaryLabel, legacyText;
    public int sortIndex;
    public boolean frequentFlyer;
    public TimeInterval timeInterval;
    public final ArrayList<WalletObjectMessage> messages = new ArrayList<>();
    public final ArrayList<UriData> linkUris = new ArrayList<>(), imageUris = new ArrayList<>();
    public final ArrayList<LabelValueRow> infoRows = new ArrayList<>();
    public final ArrayList<LatLng> locations = new ArrayList<>();
    public final ArrayList<TextModuleData> textModules = new ArrayList<>();

    public CommonWalletObject() {
    }

    public CommonWalletObject(String title, String secondaryValue, String notes, String rowColor, String rowLabel, String secondaryLabel,
            String loyaltyPoints, String groupingId, int sortIndex, List<WalletObjectMessage> messages, TimeInterval timeInterval,
            List<LatLng> locations, String giftCardValue, String legacyText, List<LabelValueRow> infoRows, boolean frequentFlyer,
            List<UriData> linkUris, List<TextModuleData> textModules, List<UriData> imageUris) {
        this.title = title;
        this.secondaryValue = secondaryValue;
        this.notes = notes;
        this.rowColor = rowColor;
        this.rowLabel = rowLabel;
        this.secondaryLabel = secondaryLabel;
        this.loyaltyPoints = loyaltyPoints;
        this.groupingId = groupingId;
        this.sortIndex = sortIndex;
        this.messages.addAll(messages);
        this.timeInterval = timeInterval;
        this.locations.addAll(locations);
        this.giftCardValue = giftCardValue;
        this.legacyText = legacyText;
        this.infoRows.addAll(infoRows);
        this.frequentFlyer = frequentFlyer;
        this.linkUris.addAll(linkUris);
        this.textModules.addAll(textModules);
        this.imageUris.addAll(imageUris);
    }

    public static CommonWalletObjectBuilder k1() {
        return new CommonWalletObjectBuilder(new CommonWalletObject(), null);
    }

    public int j1() { return sortIndex; }
    public TimeInterval l1() { return timeInterval; }
    public String m1() { return rowColor; }
    public String n1() { return groupingId; }
    public String o1() { return rowLabel; }
    public String p1() { return secondaryLabel; }
    public String q1() { return loyaltyPoints; }
    public String r1() { return notes; }
    public String s1() { return giftCardValue; }
    public String t1() { return legacyText; }
    public String u1() { return secondaryValue; }
    public String v1() { return title; }
    public ArrayList<UriData> w1() { return imageUris; }
    public ArrayList<LabelValueRow> x1() { return infoRows; }
    public ArrayList<UriData> y1() { return linkUris; }
    public ArrayList<LatLng> z1() { return locations; }
    public ArrayList<WalletObjectMessage> A1() { return messages; }
    public ArrayList<TextModuleData> B1() { return textModules; }
    public boolean C1() { return frequentFlyer; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        String[] strings = {title, secondaryValue, notes, rowColor, rowLabel, secondaryLabel, loyaltyPoints, groupingId};
        for (int i = 0; i < strings.length; i++) {
            SafeParcelWriter.writeString(dest, 2 + i, strings[i], false);
        }
        SafeParcelWriter.writeInt(dest, 10, sortIndex);
        SafeParcelWriter.writeTypedList(dest, 11, messages, false);
        SafeParcelWriter.writeParcelable(dest, 12, timeInterval, flags, false);
        SafeParcelWriter.writeTypedList(dest, 13, locations, false);
        SafeParcelWriter.writeString(dest, 14, giftCardValue, false);
        SafeParcelWriter.writeString(dest, 15, legacyText, false);
        SafeParcelWriter.writeTypedList(dest, 16, infoRows, false);
        SafeParcelWriter.writeBoolean(dest, 17, frequentFlyer);
        SafeParcelWriter.writeTypedList(dest, 18, linkUris, false);
        SafeParcelWriter.writeTypedList(dest, 19, textModules, false);
        SafeParcelWriter.writeTypedList(dest, 20, imageUris, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
