// Stands in for play-services-wallet's CreateWalletObjectsRequest (not served): the request type app.wallet.wobs.CreateObjectsCallback names.
package com.google.android.gms.wallet;

public final class CreateWalletObjectsRequest {
}
