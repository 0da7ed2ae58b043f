package app.wallet.wobs;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.Collection;

/**
 * Fluent builder that mutates the wrapped object in place; build returns that same instance, not a
 * copy.
 */
public final class CommonWalletObjectBuilder {
    public final CommonWalletObject walletObject;

    /**
     * The token is taken but never stored or read; it only appears in the signature.
     */
    public CommonWalletObjectBuilder(CommonWalletObject walletObject, BuilderToken token) {
        this.walletObject = walletObject;
    }

    /**
     * Each setter returns this so calls can be chained; a later call with the same setter replaces
     * the earlier value.
     */
    @Deprecated
    public final CommonWalletObjectBuilder setGroupingId(String groupingId) {
        this.walletObject.lrtruanqwg = groupingId;
        return this;
    }

    public final CommonWalletObjectBuilder setSortIndex(int sortIndex) {
        this.walletObject.klvawbfmro = sortIndex;
        return this;
    }

    public final CommonWalletObjectBuilder addMessage(WalletObjectMessage message) {
        // add methods append, so calling addMessage twice keeps both messages; duplicates are not
        // filtered.
        this.walletObject.epwdywcysm.add(message);
        return this;
    }

    public final CommonWalletObjectBuilder setTimeInterval(TimeInterval interval) {
        this.walletObject.strivszpdp = interval;
        return this;
    }

    public final CommonWalletObjectBuilder setSecondaryValue(String secondaryValue) {
        this.walletObject.sxwagxhdwa = secondaryValue;
        return this;
    }

    public final CommonWalletObjectBuilder addAllLinkUris(Collection<UriData> uris) {
        // addAll appends to what is already there rather than replacing it; a null collection
        // throws.
        this.walletObject.vqxedydgmu.addAll(uris);
        return this;
    }

    public final CommonWalletObjectBuilder addAllImageUris(Collection<UriData> uris) {
        // Image URIs go to a different list from link URIs, though both take UriData.
        this.walletObject.nbunztjfys.addAll(uris);
        return this;
    }

    public final CommonWalletObjectBuilder addAllInfoRows(Collection<LabelValueRow> rows) {
        // Shares the list used by addInfoRow, so the two calls accumulate together.
        this.walletObject.sqegvvfvzl.addAll(rows);
        return this;
    }

    public final CommonWalletObjectBuilder setTitle(String title) {
        this.walletObject.gsqtbaunhh = title;
        return this;
    }

    public final CommonWalletObjectBuilder addAllLocations(Collection<LatLng> locations) {
        // Shares the list used by addLocation.
        this.walletObject.myathtdxpy.addAll(locations);
        return this;
    }

    public final CommonWalletObjectBuilder addInfoRow(LabelValueRow infoRow) {
        this.walletObject.sqegvvfvzl.add(infoRow);
        return this;
    }

    public final CommonWalletObjectBuilder addTextModule(TextModuleData module) {
        this.walletObject.pgglzjfpqi.add(module);
        return this;
    }

    @Deprecated
    public final CommonWalletObjectBuilder setGiftCardValue(String giftCardValue) {
        this.walletObject.cbvdcosrqn = giftCardValue;
        return this;
    }

    public final CommonWalletObjectBuilder setLoyaltyPoints(String loyaltyPoints) {
        this.walletObject.qzbvjsuekv = loyaltyPoints;
        return this;
    }

    public final CommonWalletObjectBuilder addAllTextModules(Collection<TextModuleData> modules) {
        // Shares the list used by addTextModule.
        this.walletObject.pgglzjfpqi.addAll(modules);
        return this;
    }

    public final CommonWalletObjectBuilder addLocation(LatLng location) {
        this.walletObject.myathtdxpy.add(location);
        return this;
    }

    public final CommonWalletObjectBuilder setNotes(String notes) {
        this.walletObject.oltojwzksj = notes;
        return this;
    }

    public final CommonWalletObjectBuilder setRowColor(String rowColor) {
        this.walletObject.yjsnmddfnr = rowColor;
        return this;
    }

    public final CommonWalletObjectBuilder setFrequentFlyer(boolean frequentFlyer) {
        this.walletObject.rbnwhbktth = frequentFlyer;
        return this;
    }

    public final CommonWalletObjectBuilder addImageUri(UriData uri) {
        this.walletObject.nbunztjfys.add(uri);
        return this;
    }

    public final CommonWalletObjectBuilder addLinkUri(UriData uri) {
        this.walletObject.vqxedydgmu.add(uri);
        return this;
    }

    public final CommonWalletObjectBuilder setRowLabel(String rowLabel) {
        this.walletObject.pldnqpfyrw = rowLabel;
        return this;
    }

    /**
     * Returns the live object, so calling setters after build still changes it.
     */
    public final CommonWalletObject build() {
        return this.walletObject;
    }

    public final CommonWalletObjectBuilder setSecondaryLabel(String secondaryLabel) {
        this.walletObject.ffafdrhafs = secondaryLabel;
        return this;
    }

    public final CommonWalletObjectBuilder addAllMessages(Collection<WalletObjectMessage> messages) {
        this.walletObject.epwdywcysm.addAll(messages);
        return this;
    }

    @Deprecated
    public final CommonWalletObjectBuilder setLegacyText(String legacyText) {
        this.walletObject.dyeavzhfro = legacyText;
        return this;
    }
}
