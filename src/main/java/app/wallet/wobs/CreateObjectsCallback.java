/*
 * Single-method contract taking an API client, an object-creation request and an int flag bitmap.
 */
package app.wallet.wobs;

import com.google.android.gms.wallet.CreateWalletObjectsRequest;

import androidx.annotation.NonNull;

public interface CreateObjectsCallback {
    void createWalletObjects(@NonNull com.google.android.gms.common.api.GoogleApiClient status,
            @NonNull CreateWalletObjectsRequest request, int flagBitmap);
}
