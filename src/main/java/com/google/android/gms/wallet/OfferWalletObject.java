package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import app.signin.AccessMarker;
import wallet.OfferWalletObjectCreator;

import app.wallet.wobs.CommonWalletObjectBuilder;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;
import java.util.Collection;

import androidx.annotation.NonNull;

/**
 * Parcel layout: field 1 version, field 2 id, field 3 redemptionCode, field 4 the common
 * wallet object. The ids in the constructor and in writeToParcel must match the ones on the
 * fields.
 */
@SafeParcelable.Class(creator = "OfferWalletObjectCreator")
public final class OfferWalletObject extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<OfferWalletObject> CREATOR = new OfferWalletObjectCreator();
    @SafeParcelable.Field(id = 2)
    public String id;
    @SafeParcelable.VersionField(getter = "getVersionCode", id = 1)
    public final int versionCode;
    @SafeParcelable.Field(id = 3)
    public String redemptionCode;
    @SafeParcelable.Field(id = 4)
    public CommonWalletObject walletObject;

    public OfferWalletObject() {
        // A locally built object always carries version 3, so the constructor's upgrade branch
        // never runs for it.
        this.versionCode = 3;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // The header records the payload size, so finishObjectHeader must run after every field is
        // written. A reader uses that size to skip field ids it does not know.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The version goes first, as field 1, so a reader knows it before it decides how to treat
        // field 2 and field 4.
        SafeParcelWriter.writeInt(parcel, 1, getVersionCode());
        SafeParcelWriter.writeString(parcel, 2, this.id, false);
        SafeParcelWriter.writeString(parcel, 3, this.redemptionCode, false);
        // If walletObject is still null, which happens when the builder was never finished, false
        // means nothing is written for field 4.
        SafeParcelWriter.writeParcelable(parcel, 4, this.walletObject, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @SafeParcelable.Constructor
    public OfferWalletObject(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) String legacyValue, @SafeParcelable.Param(id = 3) String value, @SafeParcelable.Param(id = 4) CommonWalletObject commonWalletObject) {
        // The version read from the parcel is kept as is, not reset to 3, so getVersionCode and
        // writeToParcel send back the sender's version even after an upgrade.
        this.versionCode = versionCode;
        this.redemptionCode = value;
        this.id = legacyValue;
        // Streams with a version below 3 are upgraded on read: the field 2 string becomes the
        // color of a new common object, so every later accessor finds walletObject non-null whatever
        // the sender's version.
        if (versionCode < 3) {
            // Older versions: field 2 is carried into a fresh common object, field 4 is ignored.
            CommonWalletObjectBuilder newBuilder = CommonWalletObject.k1();
            newBuilder.setRowColor(legacyValue);
            this.walletObject = newBuilder.build();
            return;
        }
        this.walletObject = commonWalletObject;
    }

    @NonNull
    public static OfferWalletObject.qfzjddwuyn_2 E1() {
        // Each call creates a new instance. The builder writes redemptionCode and id directly
        // into that instance, and only rmnxkaltsn sets its common object.
        return new OfferWalletObject().new qfzjddwuyn_2(null);
    }

    /**
     * Every accessor except getVersionCode and y1 forwards to walletObject, so calling one before
     * the builder's rmnxkaltsn throws NullPointerException.
     */
    @NonNull
    public ArrayList<TextModuleData> A1() {
        return this.walletObject.B1();
    }

    @NonNull
    public String B1() {
        return this.walletObject.v1();
    }

    @NonNull
    public TimeInterval C1() {
        return this.walletObject.l1();
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    @NonNull
    public String j1() {
        return this.walletObject.m1();
    }

    @Deprecated
    @NonNull
    public String k1() {
        return this.walletObject.n1();
    }

    @NonNull
    public String l1() {
        return this.walletObject.o1();
    }

    @NonNull
    public String m1() {
        return this.walletObject.p1();
    }

    @NonNull
    public String n1() {
        return this.walletObject.q1();
    }

    @NonNull
    public String o1() {
        return this.walletObject.r1();
    }

    @NonNull
    public ArrayList<UriData> p1() {
        return this.walletObject.w1();
    }

    @Deprecated
    @NonNull
    public String q1() {
        return this.walletObject.s1();
    }

    @Deprecated
    @NonNull
    public String r1() {
        return this.walletObject.t1();
    }

    @NonNull
    public ArrayList<LabelValueRow> s1() {
        return this.walletObject.x1();
    }

    public boolean t1() {
        return this.walletObject.C1();
    }

    @NonNull
    public String u1() {
        return this.walletObject.u1();
    }

    @NonNull
    public ArrayList<UriData> v1() {
        return this.walletObject.y1();
    }

    @NonNull
    public ArrayList<LatLng> w1() {
        return this.walletObject.z1();
    }

    @NonNull
    public ArrayList<WalletObjectMessage> x1() {
        return this.walletObject.A1();
    }

    /**
     * redemptionCode is the only string kept on this class rather than in the common object. It is set
     * only by the constructor or by czxichccep.
     */
    @NonNull
    public String y1() {
        return this.redemptionCode;
    }

    public int z1() {
        return this.walletObject.j1();
    }

    /**
     * A non-static inner class, so each builder is tied to the instance E1 created, and setters
     * that touch outer fields change that instance right away.
     */
    public final class qfzjddwuyn_2 {
        public CommonWalletObjectBuilder qfzjddwuyn = CommonWalletObject.k1();

        public qfzjddwuyn_2(AccessMarker marker) {}

        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 bdweufyeak(int i) {
            this.qfzjddwuyn.setSortIndex(i);
            return this;
        }

        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 bveuzccgjl(@NonNull String str) {
            this.qfzjddwuyn.setRowLabel(str);
            return this;
        }

        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 cqwyelzfbm(@NonNull TimeInterval timeInterval) {
            this.qfzjddwuyn.setTimeInterval(timeInterval);
            return this;
        }

        /**
         * Writes the outer field right away, not through the common-object builder, so the value
         * is set even if rmnxkaltsn is never called.
         */
        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 czxichccep(@NonNull String value) {
            OfferWalletObject.this.redemptionCode = value;
            return this;
        }

        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 drkbbjxjkt(@NonNull WalletObjectMessage walletObjectMessage) {
            this.qfzjddwuyn.addMessage(walletObjectMessage);
            return this;
        }

        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 ewnfwzyokr(@NonNull String str) {
            this.qfzjddwuyn.setTitle(str);
            return this;
        }

        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 extxjewlhp(@NonNull Collection<UriData> collection) {
            this.qfzjddwuyn.addAllLinkUris(collection);
            return this;
        }

        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 feyxvdiekx(@NonNull Collection<UriData> collection) {
            this.qfzjddwuyn.addAllImageUris(collection);
            return this;
        }

        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 ibzphkbtmt(@NonNull Collection<LabelValueRow> collection) {
            this.qfzjddwuyn.addAllInfoRows(collection);
            return this;
        }

        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 jodmjjzdpr(@NonNull String str) {
            this.qfzjddwuyn.setSecondaryValue(str);
            return this;
        }

        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 kgyfkythat(@NonNull Collection<LatLng> collection) {
            this.qfzjddwuyn.addAllLocations(collection);
            return this;
        }

        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 khjnvckbwi(@NonNull LabelValueRow labelValueRow) {
            this.qfzjddwuyn.addInfoRow(labelValueRow);
            return this;
        }

        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 ktvtxjqbtt(@NonNull TextModuleData textModuleData) {
            this.qfzjddwuyn.addTextModule(textModuleData);
            return this;
        }

        /**
         * Sets the value in two places: as the common object's color and in the legacy field 2.
         * Both are written, so readers below version 3, which take the color from field 2, see the
         * same color.
         */
        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 ldyhhegomq(@NonNull String value) {
            this.qfzjddwuyn.setRowColor(value);
            OfferWalletObject.this.id = value;
            return this;
        }

        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 lohkmxcimj(@NonNull String str) {
            this.qfzjddwuyn.setSecondaryLabel(str);
            return this;
        }

        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 lsvcqaryex(@NonNull Collection<TextModuleData> collection) {
            this.qfzjddwuyn.addAllTextModules(collection);
            return this;
        }

        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 nhdortzefg(@NonNull LatLng latLng) {
            this.qfzjddwuyn.addLocation(latLng);
            return this;
        }

        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 opauvyugnb(boolean z) {
            this.qfzjddwuyn.setFrequentFlyer(z);
            return this;
        }

        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 pednzybqgd(@NonNull String str) {
            this.qfzjddwuyn.setLoyaltyPoints(str);
            return this;
        }

        @Deprecated
        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 pyxggrwgoy(@NonNull String str) {
            this.qfzjddwuyn.setGiftCardValue(str);
            return this;
        }

        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 qfzjddwuyn(@NonNull UriData uriData) {
            this.qfzjddwuyn.addImageUri(uriData);
            return this;
        }

        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 qhoahqxrkc(@NonNull UriData uriData) {
            this.qfzjddwuyn.addLinkUri(uriData);
            return this;
        }

        /**
         * Builds the common object and returns the outer instance itself, not a copy. Calling it
         * again rebuilds from the same accumulated builder state and replaces walletObject.
         */
        @NonNull
        public OfferWalletObject rmnxkaltsn() {
            OfferWalletObject.this.walletObject = this.qfzjddwuyn.build();
            return OfferWalletObject.this;
        }

        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 tgyvlqjbcn(@NonNull String str) {
            this.qfzjddwuyn.setNotes(str);
            return this;
        }

        @Deprecated
        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 thjjozpxyz(@NonNull String str) {
            this.qfzjddwuyn.setGroupingId(str);
            return this;
        }

        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 tthmnequln(@NonNull Collection<WalletObjectMessage> collection) {
            this.qfzjddwuyn.addAllMessages(collection);
            return this;
        }

        @Deprecated
        @NonNull
        public OfferWalletObject.qfzjddwuyn_2 vlnjtcdbbq(@NonNull String str) {
            this.qfzjddwuyn.setLegacyText(str);
            return this;
        }
    }
}
