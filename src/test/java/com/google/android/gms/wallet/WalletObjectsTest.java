/*
 * Checks the gift card and offer wallet objects against their builders and their Parcel form. The
 * written helper parcels an object and rewinds the parcel so CREATOR can read it back. The gift
 * card test also walks its builder through the two required-field errors in the order they are
 * checked. The offer test additionally hand-writes a SafeParcel whose field 1 holds a lower number
 * than a new offer reports, and reads it back.
 */
package com.google.android.gms.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tree's gift card and offer objects: their builders, required fields and the parcel they travel in. */
@RunWith(RobolectricTestRunner.class)
public class WalletObjectsTest {

    private static Parcel written(android.os.Parcelable object) {
        Parcel parcel = Parcel.obtain();
        object.writeToParcel(parcel, 0);
        // Without rewinding, createFromParcel would start reading at the end of what was just
        // written.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void aGiftCardNeedsNumberNameAndIssuerAndKeepsItsFieldsThroughAParcel() {
        GiftCardWalletObject.Builder builder = GiftCardWalletObject.J1().setTitle("Taxi gift card")
                .setPin("1234").setInitialBalance(500_000_000L).setCurrencyCode("RUB").setSortIndex(1).setFrequentFlyer(true)
                .addInfoRow(new LabelValueRow("Balance", "500", null)).setTimeInterval(new TimeInterval(1L, 2L))
                .addLinkUri(new UriData("https://127.0.0.1/card", "card"));
        // The card number check comes first: with both the number and the issuer missing, the
        // error names the card number.
        try {
            builder.build();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Card number is required.", e.getMessage());
        }
        builder.setCardNumber("6012 3456");
        try {
            builder.build();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Card issuer name is required.", e.getMessage());
        }
        // setSecondaryValue is the only setter added before this build, and the build now
        // succeeds, so that value satisfies the issuer-name check.
        GiftCardWalletObject card = GiftCardWalletObject.CREATOR.createFromParcel(written(builder.setSecondaryValue("Taxi").build()));
        assertEquals("6012 3456", card.r1());
        assertEquals("1234", card.E1());
        assertEquals(500_000_000L, card.k1());
        assertEquals("RUB", card.j1());
        assertEquals("Taxi gift card", card.H1());
        assertEquals("Taxi", card.A1());
        assertEquals(1, card.F1());
        assertTrue(card.z1());
        assertEquals(1, card.y1().size());
        assertEquals(1, card.B1().size());
        assertEquals(Collections.emptyList(), card.v1());
    }

    @Test
    public void anOfferKeepsItsColourAndCodeAndAnOlderParcelCarriesTheColourInField2() {
        OfferWalletObject offer = OfferWalletObject.CREATOR.createFromParcel(written(
                OfferWalletObject.E1().setId("#ff0000").setRedemptionCode("CODE-7").setTitle("Ride offer").build()));
        assertEquals("#ff0000", offer.j1());
        assertEquals("CODE-7", offer.y1());
        assertEquals("Ride offer", offer.B1());
        assertEquals(3, offer.getVersionCode());

        Parcel old = Parcel.obtain();
        // beginObjectHeader returns the header's start position, which finishObjectHeader needs so
        // it can record how long the object is.
        int start = SafeParcelWriter.beginObjectHeader(old);
        // Field 1 holds the int 2, below the 3 a freshly built offer reports. Field 2 carries the
        // colour string and field 3 the code.
        SafeParcelWriter.writeInt(old, 1, 2);
        SafeParcelWriter.writeString(old, 2, "#00ff00", false);
        SafeParcelWriter.writeString(old, 3, "CODE-2", false);
        SafeParcelWriter.finishObjectHeader(old, start);
        old.setDataPosition(0);
        // Reading this parcel must place the colour and code where a newly built offer keeps them.
        OfferWalletObject upgraded = OfferWalletObject.CREATOR.createFromParcel(old);
        assertEquals("#00ff00", upgraded.j1());
        assertEquals("CODE-2", upgraded.y1());
    }
}
