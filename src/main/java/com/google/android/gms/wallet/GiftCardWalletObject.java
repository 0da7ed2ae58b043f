/*
 * Models a gift card as a parcelable wallet object. A shared CommonWalletObject holds the generic
 * fields, and the class itself holds the card number, PIN, balance, currency, expiry, redemption
 * code and a legacy number. Builder splits its setters between the two: card-specific values go
 * straight into the outer instance, while common values collect in a CommonWalletObjectBuilder
 * that replaces walletObject only when build runs. writeToParcel writes each field under ids 2 to
 * 9, and the annotated constructor takes the same ids back when the creator rebuilds an instance.
 * Getters either return a local field or delegate to walletObject.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import wallet.GiftCardWalletObjectCreator;
import app.signin.AccessMarker;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import app.wallet.wobs.CommonWalletObjectBuilder;

import java.util.ArrayList;
import java.util.Collection;

import com.google.android.gms.common.internal.Preconditions;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * WARNING: This class is mutable.
 *
 * Wallet object model for a gift card.
 */
@SafeParcelable.Reserved(1)
@SafeParcelable.Class(creator = "GiftCardWalletObjectCreator")
public final class GiftCardWalletObject extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<GiftCardWalletObject> CREATOR = new GiftCardWalletObjectCreator();

    /**
     * Holds the fields shared with other wallet object types; most getters below delegate to it,
     * so it must not be null when they run.
     */
    @SafeParcelable.Field(id = 2)
    public CommonWalletObject walletObject;

    @SafeParcelable.Field(id = 3)
    public String cardNumber;

    @SafeParcelable.Field(id = 4)
    public String pin;

    /**
     * Kept for id 5 in the parcel layout; set through setLegacyNumber and read by q1.
     */
    @Deprecated
    @SafeParcelable.Field(id = 5)
    public String legacyNumber;

    /**
     * Stored exactly as passed to setInitialBalance, whose argument is named in micros; no scaling
     * happens here, and the value is zero until set.
     */
    @SafeParcelable.Field(id = 6)
    public long initialBalance;

    @SafeParcelable.Field(id = 7)
    public String currencyCode;

    /**
     * Written by setExpiryTime as passed, with no range check; zero unless set or unparceled.
     */
    @SafeParcelable.Field(id = 8)
    public long expiryTime;

    @SafeParcelable.Field(id = 9)
    public String redemptionCode;

    /**
     * Starts from an empty common object built from a fresh builder, so delegating getters have a
     * target before Builder.build replaces it; string fields start null and longs zero.
     */
    public GiftCardWalletObject() {
        this.walletObject = CommonWalletObject.k1().build();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // beginObjectHeader returns the header position, and finishObjectHeader goes back to fill
        // in the length, so every field write must sit between the two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        // With the final argument false, a null value is left out of the parcel instead of being
        // written as an explicit null, and the reader then sees the field as absent.
        SafeParcelWriter.writeParcelable(dest, 2, this.walletObject, flags, false);
        SafeParcelWriter.writeString(dest, 3, this.cardNumber, false);
        SafeParcelWriter.writeString(dest, 4, this.pin, false);
        SafeParcelWriter.writeString(dest, 5, this.legacyNumber, false);
        // Primitive longs have no null case and are always written, zero included.
        SafeParcelWriter.writeLong(dest, 6, this.initialBalance);
        SafeParcelWriter.writeString(dest, 7, this.currencyCode, false);
        SafeParcelWriter.writeLong(dest, 8, this.expiryTime);
        SafeParcelWriter.writeString(dest, 9, this.redemptionCode, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    /**
     * Called by the creator with values read by id; each id must match the one used in
     * writeToParcel, and id 1 is reserved by the class annotation.
     */
    @SafeParcelable.Constructor
    public GiftCardWalletObject(@SafeParcelable.Param(id = 2) CommonWalletObject commonWalletObject,
                          @SafeParcelable.Param(id = 3) String cardNumber,
                          @SafeParcelable.Param(id = 4) String pin,
                          @SafeParcelable.Param(id = 5) String legacyNumber,
                          @SafeParcelable.Param(id = 6) long initialBalance,
                          @SafeParcelable.Param(id = 7) String currencyCode,
                          @SafeParcelable.Param(id = 8) long expiryTime,
                          @SafeParcelable.Param(id = 9) String redemptionCode) {
        CommonWalletObject.k1();
        // Values are stored as read, with none of the checks Builder.build applies, so an
        // unparceled object may lack a card number or name.
        this.walletObject = commonWalletObject;
        this.cardNumber = cardNumber;
        this.pin = pin;
        this.initialBalance = initialBalance;
        this.currencyCode = currencyCode;
        this.expiryTime = expiryTime;
        this.redemptionCode = redemptionCode;
        this.legacyNumber = legacyNumber;
    }

    /**
     * Creates a builder for constructing {@link GiftCardWalletObject}.
     */
    @NonNull
    public static Builder J1() {
        // The builder is an inner instance bound to a fresh object. Setters that assign outer
        // fields write straight into the object that build returns.
        return new GiftCardWalletObject().new Builder(null);
    }

    /**
     * Builder for constructing {@link GiftCardWalletObject}.
     */
    public final class Builder {
        /**
         * Collects the common wallet fields. These reach the outer object only when build is
         * called.
         */
        public CommonWalletObjectBuilder walletObjectBuilder;

        /**
         * Only the common-field builder is reset; the outer object's own fields keep whatever the
         * bound instance already holds.
         */
        public Builder(AccessMarker tag) {
            this.walletObjectBuilder = CommonWalletObject.k1();
        }

        /**
         * Builds a {@link GiftCardWalletObject} from the builder settings. The card number, card name
         * and card issuer name must not be empty.
         */
        @NonNull
        public GiftCardWalletObject build() {
            // TextUtils.isEmpty is true for null and for an empty string, so both fail here with
            // an IllegalArgumentException; this check runs before walletObject is replaced.
            Preconditions.checkArgument(!TextUtils.isEmpty(GiftCardWalletObject.this.cardNumber),
                    "Card number is required.");
            // The common object is built and stored before the name and issuer checks, so if
            // either check throws, the outer instance already holds the new common object.
            GiftCardWalletObject.this.walletObject = this.walletObjectBuilder.build();
            Preconditions.checkArgument(
                    !TextUtils.isEmpty(GiftCardWalletObject.this.walletObject.v1()),
                    "Card name is required.");
            Preconditions.checkArgument(
                    !TextUtils.isEmpty(GiftCardWalletObject.this.walletObject.u1()),
                    "Card issuer name is required.");
            // Returns the bound instance itself, not a copy: a second build returns the same
            // object, and later outer-field setters on this builder keep changing it.
            return GiftCardWalletObject.this;
        }

        @NonNull
        public Builder setRowColor(@NonNull final String barcodeAltText) {
            // Like the other common-field setters, this only stages the value in
            // walletObjectBuilder; it reaches the outer object when build runs.
            this.walletObjectBuilder.setRowColor(barcodeAltText);
            return this;
        }

        @NonNull
        public Builder setCurrencyCode(@NonNull final String currencyCode) {
            // Outer-field setters take effect at once, with no check until build. The card
            // number is checked there; this value is not.
            GiftCardWalletObject.this.currencyCode = currencyCode;
            return this;
        }

        @Deprecated
        @NonNull
        public Builder setGroupingId(@NonNull final String legacyBarcodeAddr) {
            this.walletObjectBuilder.setGroupingId(legacyBarcodeAddr);
            return this;
        }

        @NonNull
        public Builder setRedemptionCode(@NonNull final String redemptionCode) {
            GiftCardWalletObject.this.redemptionCode = redemptionCode;
            return this;
        }

        @NonNull
        public Builder addMessage(@NonNull final WalletObjectMessage message) {
            // Adds one message; addAllMessages passes a whole collection through the same builder.
            this.walletObjectBuilder.addMessage(message);
            return this;
        }

        @NonNull
        public Builder setTitle(@NonNull final String programLogoText) {
            this.walletObjectBuilder.setTitle(programLogoText);
            return this;
        }

        @NonNull
        public Builder setRowLabel(@NonNull final String referenceId) {
            this.walletObjectBuilder.setRowLabel(referenceId);
            return this;
        }

        @NonNull
        public Builder addAllLinkUris(@NonNull final Collection<UriData> uris) {
            this.walletObjectBuilder.addAllLinkUris(uris);
            return this;
        }

        @NonNull
        public Builder addAllImageUris(@NonNull final Collection<UriData> uris) {
            this.walletObjectBuilder.addAllImageUris(uris);
            return this;
        }

        @NonNull
        public Builder setSortIndex(final int state) {
            // The int is staged unchanged and is what F1 returns after build.
            this.walletObjectBuilder.setSortIndex(state);
            return this;
        }

        @NonNull
        public Builder addAllInfoRows(@NonNull final Collection<LabelValueRow> labelValueRows) {
            this.walletObjectBuilder.addAllInfoRows(labelValueRows);
            return this;
        }

        @NonNull
        public Builder setSecondaryValue(@NonNull final String programName) {
            this.walletObjectBuilder.setSecondaryValue(programName);
            return this;
        }

        @NonNull
        public Builder setPin(@NonNull final String pin) {
            // Stored at once with no check; E1 returns it, and writeToParcel writes it under id 4.
            GiftCardWalletObject.this.pin = pin;
            return this;
        }

        @NonNull
        public Builder setNotes(@NonNull final String cardNumberText) {
            this.walletObjectBuilder.setNotes(cardNumberText);
            return this;
        }

        @NonNull
        public Builder setFrequentFlyer(final boolean enabled) {
            this.walletObjectBuilder.setFrequentFlyer(enabled);
            return this;
        }

        @NonNull
        public Builder addAllLocations(@NonNull final Collection<LatLng> locations) {
            this.walletObjectBuilder.addAllLocations(locations);
            return this;
        }

        @NonNull
        public Builder addInfoRow(@NonNull final LabelValueRow labelValueRow) {
            this.walletObjectBuilder.addInfoRow(labelValueRow);
            return this;
        }

        @NonNull
        public Builder addTextModule(@NonNull final TextModuleData textModuleData) {
            this.walletObjectBuilder.addTextModule(textModuleData);
            return this;
        }

        @NonNull
        public Builder setSecondaryLabel(@NonNull final String cardTitle) {
            this.walletObjectBuilder.setSecondaryLabel(cardTitle);
            return this;
        }

        @NonNull
        public Builder setExpiryTime(final long expiryTimeMillis) {
            // Stored with no check against the interval given to setTimeInterval; l1 returns it.
            GiftCardWalletObject.this.expiryTime = expiryTimeMillis;
            return this;
        }

        @NonNull
        public Builder addAllTextModules(@NonNull Collection<TextModuleData> textModuleData) {
            this.walletObjectBuilder.addAllTextModules(textModuleData);
            return this;
        }

        @NonNull
        public Builder addLocation(@NonNull final LatLng location) {
            this.walletObjectBuilder.addLocation(location);
            return this;
        }

        @NonNull
        public Builder setTimeInterval(@NonNull final TimeInterval validTimeInterval) {
            this.walletObjectBuilder.setTimeInterval(validTimeInterval);
            return this;
        }

        /**
         * Sets the gift card number, which is required when building.
         */
        @NonNull
        public Builder setCardNumber(@NonNull final String cardNumber) {
            // Any string is accepted here; an empty one is rejected only later, by the first check
            // in build.
            GiftCardWalletObject.this.cardNumber = cardNumber;
            return this;
        }

        @Deprecated
        @NonNull
        public Builder setLegacyText(@NonNull final String legacyBarcodeType) {
            this.walletObjectBuilder.setLegacyText(legacyBarcodeType);
            return this;
        }

        @Deprecated
        @NonNull
        public Builder setLegacyNumber(@NonNull final String legacyNumber) {
            // This deprecated path still feeds the id-5 field written by writeToParcel and
            // returned by q1.
            GiftCardWalletObject.this.legacyNumber = legacyNumber;
            return this;
        }

        @NonNull
        public Builder addImageUri(@NonNull final UriData uri) {
            this.walletObjectBuilder.addImageUri(uri);
            return this;
        }

        @NonNull
        public Builder addLinkUri(@NonNull final UriData uri) {
            this.walletObjectBuilder.addLinkUri(uri);
            return this;
        }

        @NonNull
        @Deprecated
        public Builder setGiftCardValue(@NonNull final String barcodeValue) {
            this.walletObjectBuilder.setGiftCardValue(barcodeValue);
            return this;
        }

        @NonNull
        public Builder setInitialBalance(final long initialBalanceMicros) {
            // Stored unchanged; k1 returns it and writeToParcel writes it under id 6.
            GiftCardWalletObject.this.initialBalance = initialBalanceMicros;
            return this;
        }

        @NonNull
        public Builder addAllMessages(@NonNull final Collection<WalletObjectMessage> messages) {
            this.walletObjectBuilder.addAllMessages(messages);
            return this;
        }

        @NonNull
        public Builder setLoyaltyPoints(@NonNull final String referenceIdText) {
            this.walletObjectBuilder.setLoyaltyPoints(referenceIdText);
            return this;
        }
    }

    /**
     * Gets the display name of the card issuer.
     */
    @NonNull
    public String A1() {
        // Returns the issuer name that build requires to be non-empty; objects made by the parcel
        // constructor skip that check.
        return this.walletObject.u1();
    }

    @NonNull
    public ArrayList<UriData> B1() {
        return this.walletObject.y1();
    }

    @NonNull
    public ArrayList<LatLng> C1() {
        return this.walletObject.z1();
    }

    @NonNull
    public ArrayList<WalletObjectMessage> D1() {
        return this.walletObject.A1();
    }

    @NonNull
    public String E1() {
        // A local field rather than a delegate, so it reflects setPin or parcel id 4.
        return this.pin;
    }

    public int F1() {
        // Returns whatever int the builder's setSortIndex stored.
        return this.walletObject.j1();
    }

    @NonNull
    public ArrayList<TextModuleData> G1() {
        return this.walletObject.B1();
    }

    /**
     * Gets the name of the card.
     */
    @NonNull
    public String H1() {
        // Reads walletObject.v1, the same value build checks for emptiness.
        return this.walletObject.v1();
    }

    @NonNull
    public TimeInterval I1() {
        return this.walletObject.l1();
    }

    @NonNull
    public String j1() {
        return this.currencyCode;
    }

    public long k1() {
        return this.initialBalance;
    }

    public long l1() {
        return this.expiryTime;
    }

    @NonNull
    public String m1() {
        return this.walletObject.m1();
    }

    @Deprecated
    @NonNull
    public String n1() {
        return this.walletObject.n1();
    }

    @NonNull
    public String o1() {
        return this.walletObject.o1();
    }

    @NonNull
    public String p1() {
        return this.walletObject.p1();
    }

    @Deprecated
    @NonNull
    public String q1() {
        return this.legacyNumber;
    }

    /**
     * Gets the gift card number.
     */
    @NonNull
    public String r1() {
        // Reflects the last setCardNumber call or parcel id 3; build rejects it when empty.
        return this.cardNumber;
    }

    @NonNull
    public String s1() {
        return this.walletObject.q1();
    }

    @NonNull
    public String t1() {
        // Local field set by setRedemptionCode or parcel id 9.
        return this.redemptionCode;
    }

    @NonNull
    public String u1() {
        return this.walletObject.r1();
    }

    @NonNull
    public ArrayList<UriData> v1() {
        return this.walletObject.w1();
    }

    @Deprecated
    @NonNull
    public String w1() {
        return this.walletObject.s1();
    }

    @Deprecated
    @NonNull
    public String x1() {
        return this.walletObject.t1();
    }

    @NonNull
    public ArrayList<LabelValueRow> y1() {
        return this.walletObject.x1();
    }

    public boolean z1() {
        // Delegates to walletObject.C1 and keeps no state of its own.
        return this.walletObject.C1();
    }
}
