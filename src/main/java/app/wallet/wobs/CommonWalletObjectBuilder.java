/*
 * Fluent editor that writes straight into one existing CommonWalletObject rather than collecting
 * values for later. Each setter overwrites a single field of that object, and each add or addAll
 * appends to one of its lists. Every such method returns the same builder so calls can be chained.
 * build hands back the very object passed in, so changes made through the builder after build
 * still show in it.
 */
package app.wallet.wobs;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.Collection;

public final class CommonWalletObjectBuilder {
    /**
     * The object every method mutates; it is shared with whoever created it, so edits are visible
     * to them at once.
     */
    public final CommonWalletObject walletObject;

    /**
     * The object's list fields must already exist, because the add methods call into them directly
     * and never create them.
     */
    public CommonWalletObjectBuilder(CommonWalletObject walletObject, BuilderToken token) {
        this.walletObject = walletObject;
    }

    @Deprecated
    public final CommonWalletObjectBuilder setGroupingId(String groupingId) {
        // Plain overwrite; passing null clears the previous value.
        this.walletObject.groupingId = groupingId;
        return this;
    }

    public final CommonWalletObjectBuilder setSortIndex(int sortIndex) {
        // Overwrites any earlier index; no range check is applied, so negative values are stored
        // as given.
        this.walletObject.sortIndex = sortIndex;
        return this;
    }

    public final CommonWalletObjectBuilder addMessage(WalletObjectMessage message) {
        // Adds to the existing messages instead of replacing them; setters here overwrite, while
        // these add methods accumulate.
        this.walletObject.messages.add(message);
        return this;
    }

    public final CommonWalletObjectBuilder setTimeInterval(TimeInterval interval) {
        this.walletObject.timeInterval = interval;
        return this;
    }

    public final CommonWalletObjectBuilder setSecondaryValue(String secondaryValue) {
        this.walletObject.secondaryValue = secondaryValue;
        return this;
    }

    public final CommonWalletObjectBuilder addAllLinkUris(Collection<UriData> uris) {
        // Adds every element of the given collection; an empty collection changes nothing, and a
        // null one makes addAll throw NullPointerException.
        this.walletObject.linkUris.addAll(uris);
        return this;
    }

    public final CommonWalletObjectBuilder addAllImageUris(Collection<UriData> uris) {
        this.walletObject.imageUris.addAll(uris);
        return this;
    }

    public final CommonWalletObjectBuilder addAllInfoRows(Collection<LabelValueRow> rows) {
        this.walletObject.infoRows.addAll(rows);
        return this;
    }

    public final CommonWalletObjectBuilder setTitle(String title) {
        this.walletObject.title = title;
        return this;
    }

    public final CommonWalletObjectBuilder addAllLocations(Collection<LatLng> locations) {
        this.walletObject.locations.addAll(locations);
        return this;
    }

    public final CommonWalletObjectBuilder addInfoRow(LabelValueRow infoRow) {
        // Single-row counterpart of addAllInfoRows; both append to the same infoRows list, so
        // single and bulk adds mix.
        this.walletObject.infoRows.add(infoRow);
        return this;
    }

    public final CommonWalletObjectBuilder addTextModule(TextModuleData module) {
        this.walletObject.textModules.add(module);
        return this;
    }

    @Deprecated
    public final CommonWalletObjectBuilder setGiftCardValue(String giftCardValue) {
        this.walletObject.giftCardValue = giftCardValue;
        return this;
    }

    public final CommonWalletObjectBuilder setLoyaltyPoints(String loyaltyPoints) {
        this.walletObject.loyaltyPoints = loyaltyPoints;
        return this;
    }

    public final CommonWalletObjectBuilder addAllTextModules(Collection<TextModuleData> modules) {
        this.walletObject.textModules.addAll(modules);
        return this;
    }

    public final CommonWalletObjectBuilder addLocation(LatLng location) {
        // Shares the locations list with addAllLocations, so single and bulk adds accumulate
        // together.
        this.walletObject.locations.add(location);
        return this;
    }

    public final CommonWalletObjectBuilder setNotes(String notes) {
        this.walletObject.notes = notes;
        return this;
    }

    public final CommonWalletObjectBuilder setRowColor(String rowColor) {
        this.walletObject.rowColor = rowColor;
        return this;
    }

    public final CommonWalletObjectBuilder setFrequentFlyer(boolean frequentFlyer) {
        this.walletObject.frequentFlyer = frequentFlyer;
        return this;
    }

    public final CommonWalletObjectBuilder addImageUri(UriData uri) {
        this.walletObject.imageUris.add(uri);
        return this;
    }

    public final CommonWalletObjectBuilder addLinkUri(UriData uri) {
        this.walletObject.linkUris.add(uri);
        return this;
    }

    public final CommonWalletObjectBuilder setRowLabel(String rowLabel) {
        this.walletObject.rowLabel = rowLabel;
        return this;
    }

    /**
     * Returns the same instance held since construction, not a copy; calling build twice gives the
     * identical object.
     */
    public final CommonWalletObject build() {
        return this.walletObject;
    }

    public final CommonWalletObjectBuilder setSecondaryLabel(String secondaryLabel) {
        this.walletObject.secondaryLabel = secondaryLabel;
        return this;
    }

    public final CommonWalletObjectBuilder addAllMessages(Collection<WalletObjectMessage> messages) {
        this.walletObject.messages.addAll(messages);
        return this;
    }

    @Deprecated
    public final CommonWalletObjectBuilder setLegacyText(String legacyText) {
        this.walletObject.legacyText = legacyText;
        return this;
    }
}
