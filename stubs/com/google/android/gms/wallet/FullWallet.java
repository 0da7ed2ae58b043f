// Stands in for play-services-wallet's FullWallet (not served): the values wallet.FullWalletCreator reads (fields 2 to 12, named as it names them).
package com.google.android.gms.wallet;

import com.google.android.gms.identity.intents.model.UserAddress;

/**
 * Unlike the library's FullWallet, which is parcelable and has getters, this only keeps the
 * constructor's values in package-private fields.
 */
public final class FullWallet {
    final String gwt, transactionId, pd;
    final zzaj proxyCard;
    final zza p, bp;
    final String[] bci;
    final UserAddress buyerBillingAddress, buyerShippingAddress;
    final InstrumentInfo[] instrumentInfos;
    final PaymentMethodToken token;

    public FullWallet(String gwt, String transactionId, zzaj proxyCard, String pd, zza p, zza bp, String[] bci,
            UserAddress buyerBillingAddress, UserAddress buyerShippingAddress, InstrumentInfo[] instrumentInfos, PaymentMethodToken token) {
        this.gwt = gwt;
        this.transactionId = transactionId;
        this.proxyCard = proxyCard;
        this.pd = pd;
        this.p = p;
        this.bp = bp;
        this.bci = bci;
        this.buyerBillingAddress = buyerBillingAddress;
        this.buyerShippingAddress = buyerShippingAddress;
        this.instrumentInfos = instrumentInfos;
        this.token = token;
    }
}
