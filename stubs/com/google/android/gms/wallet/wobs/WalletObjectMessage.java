// Stands in for play-services-wallet's wobs.WalletObjectMessage (not served): the value type app.wallet.wobs.CommonWalletObjectBuilder takes.
package com.google.android.gms.wallet.wobs;

public final class WalletObjectMessage {
}
