/*
 * Holds an offer for the wallet as a parcelable object. A redemption code and an id are kept on
 * the object itself, and a common wallet object carries every other display field. Instances come
 * from the parcel constructor, which upgrades streams older than version 3, or from E1, whose
 * inner Builder collects values into a common-object builder and writes them into that same outer
 * instance. The Builder and the outer object share state: setRedemptionCode and setId write outer
 * fields at once, while the common object only appears when build runs. Most getters forward to
 * the common object, and writeToParcel writes the fields under the same ids the constructor reads.
 */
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
    /**
     * Android looks up this public static field by name when it unparcels the type; it is an
     * instance of the creator class named in the Class annotation.
     */
    @NonNull
    public static final Parcelable.Creator<OfferWalletObject> CREATOR = new OfferWalletObjectCreator();
    /**
     * Field 2. The Builder's setId writes the same string here and as the common object's row
     * color, which matches how the constructor upgrades streams below version 3.
     */
    @SafeParcelable.Field(id = 2)
    public String id;
    /**
     * Final, so it keeps whatever version was read. A version 2 object written back out still
     * writes 2 in field 1, so when it is read again through the constructor below, its field 4 is
     * dropped and rebuilt from field 2.
     */
    @SafeParcelable.VersionField(getter = "getVersionCode", id = 1)
    public final int versionCode;
    @SafeParcelable.Field(id = 3)
    public String redemptionCode;
    /**
     * Null on a fresh instance until Builder.build runs. For version 3 or later it is whatever the
     * constructor was given for field 4, which may be null.
     */
    @SafeParcelable.Field(id = 4)
    public CommonWalletObject walletObject;

    /**
     * Used by E1. Only the version is set here, so id, redemptionCode and walletObject all start
     * as null.
     */
    public OfferWalletObject() {
        this.versionCode = 3;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // Returns the header's start position, which finishObjectHeader needs in order to patch in
        // the total length. The two calls must bracket every field write.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, getVersionCode());
        // Passing false means a null string is skipped rather than written as an explicit null
        // entry, for both field 2 and field 3.
        SafeParcelWriter.writeString(parcel, 2, this.id, false);
        SafeParcelWriter.writeString(parcel, 3, this.redemptionCode, false);
        // If walletObject is still null, which happens when the builder was never finished, false
        // means nothing is written for field 4.
        SafeParcelWriter.writeParcelable(parcel, 4, this.walletObject, i, false);
        // Closes the header opened above, so any field written after this line would fall outside
        // the object's recorded length.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * The parameter names differ from the field names: legacyValue is field 2 and goes to id, and
     * value is field 3 and goes to redemptionCode, following the Param ids.
     */
    @SafeParcelable.Constructor
    public OfferWalletObject(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) String legacyValue, @SafeParcelable.Param(id = 3) String value, @SafeParcelable.Param(id = 4) CommonWalletObject commonWalletObject) {
        // Stored before the branch, so an upgraded object still reports the sender's older version
        // from getVersionCode.
        this.versionCode = versionCode;
        this.redemptionCode = value;
        this.id = legacyValue;
        // Streams with a version below 3 are upgraded on read: the field 2 string becomes the
        // color of a new common object, so every later accessor finds walletObject non-null whatever
        // the sender's version.
        if (versionCode < 3) {
            // Older versions: field 2 is carried into a fresh common object, field 4 is ignored.
            CommonWalletObjectBuilder newBuilder = CommonWalletObject.k1();
            // Only the row color comes from the stream. Every other field of the common object
            // keeps the new builder's default. For example, a version 2 stream with field 2 set to
            // "A" yields id "A" and a common object whose row color is "A".
            newBuilder.setRowColor(legacyValue);
            this.walletObject = newBuilder.build();
            return;
        }
        // From version 3 on, field 4 is used as received. If it is null here, walletObject stays
        // null and the forwarding getters throw.
        this.walletObject = commonWalletObject;
    }

    @NonNull
    public static OfferWalletObject.Builder E1() {
        // Each call creates a new instance. The builder writes redemptionCode and id directly
        // into that instance, and only build sets its common object.
        return new OfferWalletObject().new Builder(null);
    }

    /**
     * Every accessor except getVersionCode and y1 forwards to walletObject, so calling one before
     * the builder's build throws NullPointerException.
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

    /**
     * The only getter that touches neither walletObject nor redemptionCode. writeToParcel also
     * uses it for field 1.
     */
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
     * only by the constructor or by setRedemptionCode.
     */
    @NonNull
    public String y1() {
        return this.redemptionCode;
    }

    public int z1() {
        return this.walletObject.j1();
    }

    /**
     * A non-static inner class, so each Builder is bound to the OfferWalletObject it was created
     * through. Its setters and build mutate that one instance and never create a new one.
     */
    public final class Builder {
        /**
         * Collects every value except redemptionCode and the outer copy of id. None of it reaches
         * the outer object until build stores its result in walletObject.
         */
        public CommonWalletObjectBuilder walletObjectBuilder = CommonWalletObject.k1();

        /**
         * The marker argument is ignored, and E1 passes null.
         */
        public Builder(AccessMarker marker) {}

        @NonNull
        public OfferWalletObject.Builder setSortIndex(int i) {
            // Like most setters below, it forwards to the common-object builder and returns this
            // for chaining. A value set after build only shows up in walletObject after build is
            // called again.
            this.walletObjectBuilder.setSortIndex(i);
            return this;
        }

        @NonNull
        public OfferWalletObject.Builder setRowLabel(@NonNull String str) {
            this.walletObjectBuilder.setRowLabel(str);
            return this;
        }

        @NonNull
        public OfferWalletObject.Builder setTimeInterval(@NonNull TimeInterval timeInterval) {
            this.walletObjectBuilder.setTimeInterval(timeInterval);
            return this;
        }

        /**
         * Writes the outer field right away, not through the common-object builder, so the value
         * is set even if build is never called.
         */
        @NonNull
        public OfferWalletObject.Builder setRedemptionCode(@NonNull String value) {
            OfferWalletObject.this.redemptionCode = value;
            return this;
        }

        @NonNull
        public OfferWalletObject.Builder addMessage(@NonNull WalletObjectMessage walletObjectMessage) {
            this.walletObjectBuilder.addMessage(walletObjectMessage);
            return this;
        }

        @NonNull
        public OfferWalletObject.Builder setTitle(@NonNull String str) {
            this.walletObjectBuilder.setTitle(str);
            return this;
        }

        @NonNull
        public OfferWalletObject.Builder addAllLinkUris(@NonNull Collection<UriData> collection) {
            this.walletObjectBuilder.addAllLinkUris(collection);
            return this;
        }

        @NonNull
        public OfferWalletObject.Builder addAllImageUris(@NonNull Collection<UriData> collection) {
            this.walletObjectBuilder.addAllImageUris(collection);
            return this;
        }

        @NonNull
        public OfferWalletObject.Builder addAllInfoRows(@NonNull Collection<LabelValueRow> collection) {
            this.walletObjectBuilder.addAllInfoRows(collection);
            return this;
        }

        @NonNull
        public OfferWalletObject.Builder setSecondaryValue(@NonNull String str) {
            this.walletObjectBuilder.setSecondaryValue(str);
            return this;
        }

        @NonNull
        public OfferWalletObject.Builder addAllLocations(@NonNull Collection<LatLng> collection) {
            this.walletObjectBuilder.addAllLocations(collection);
            return this;
        }

        @NonNull
        public OfferWalletObject.Builder addInfoRow(@NonNull LabelValueRow labelValueRow) {
            this.walletObjectBuilder.addInfoRow(labelValueRow);
            return this;
        }

        @NonNull
        public OfferWalletObject.Builder addTextModule(@NonNull TextModuleData textModuleData) {
            this.walletObjectBuilder.addTextModule(textModuleData);
            return this;
        }

        @NonNull
        public OfferWalletObject.Builder setId(@NonNull String value) {
            // The value is written twice: as the pending row color, matching how the constructor
            // maps field 2 for old versions, and straight into the outer id. Calling setId after
            // build updates id at once, but the built common object keeps its old row color until
            // the next build.
            this.walletObjectBuilder.setRowColor(value);
            OfferWalletObject.this.id = value;
            return this;
        }

        @NonNull
        public OfferWalletObject.Builder setSecondaryLabel(@NonNull String str) {
            this.walletObjectBuilder.setSecondaryLabel(str);
            return this;
        }

        @NonNull
        public OfferWalletObject.Builder addAllTextModules(@NonNull Collection<TextModuleData> collection) {
            this.walletObjectBuilder.addAllTextModules(collection);
            return this;
        }

        @NonNull
        public OfferWalletObject.Builder addLocation(@NonNull LatLng latLng) {
            this.walletObjectBuilder.addLocation(latLng);
            return this;
        }

        @NonNull
        public OfferWalletObject.Builder setFrequentFlyer(boolean z) {
            this.walletObjectBuilder.setFrequentFlyer(z);
            return this;
        }

        @NonNull
        public OfferWalletObject.Builder setLoyaltyPoints(@NonNull String str) {
            this.walletObjectBuilder.setLoyaltyPoints(str);
            return this;
        }

        @Deprecated
        @NonNull
        public OfferWalletObject.Builder setGiftCardValue(@NonNull String str) {
            // Deprecated, yet still forwarded unchanged. The value lands in the common object on
            // the next build like any other setter.
            this.walletObjectBuilder.setGiftCardValue(str);
            return this;
        }

        @NonNull
        public OfferWalletObject.Builder addImageUri(@NonNull UriData uriData) {
            this.walletObjectBuilder.addImageUri(uriData);
            return this;
        }

        @NonNull
        public OfferWalletObject.Builder addLinkUri(@NonNull UriData uriData) {
            this.walletObjectBuilder.addLinkUri(uriData);
            return this;
        }

        /**
         * Builds the common object and returns the outer instance itself, not a copy. Calling it
         * again rebuilds from the same accumulated builder state and replaces walletObject.
         */
        @NonNull
        public OfferWalletObject build() {
            OfferWalletObject.this.walletObject = this.walletObjectBuilder.build();
            return OfferWalletObject.this;
        }

        @NonNull
        public OfferWalletObject.Builder setNotes(@NonNull String str) {
            this.walletObjectBuilder.setNotes(str);
            return this;
        }

        @Deprecated
        @NonNull
        public OfferWalletObject.Builder setGroupingId(@NonNull String str) {
            // Also deprecated and forwarded as is. Deprecation here changes nothing about what
            // build produces.
            this.walletObjectBuilder.setGroupingId(str);
            return this;
        }

        @NonNull
        public OfferWalletObject.Builder addAllMessages(@NonNull Collection<WalletObjectMessage> collection) {
            // Adds the whole collection to the pending builder. Calling it together with
            // addMessage accumulates the messages rather than replacing them, as far as the
            // common-object builder appends.
            this.walletObjectBuilder.addAllMessages(collection);
            return this;
        }

        @Deprecated
        @NonNull
        public OfferWalletObject.Builder setLegacyText(@NonNull String str) {
            // The last deprecated setter, which behaves like the others. Because the Builder is
            // bound to one outer instance, later setter calls followed by another build change
            // that same object, even one already handed out.
            this.walletObjectBuilder.setLegacyText(str);
            return this;
        }
    }
}
