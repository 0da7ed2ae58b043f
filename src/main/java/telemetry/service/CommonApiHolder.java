/*
 * Holds the static pieces of the common service API: a client key, CommonClientFactory as builder,
 * the Api named "Common.API" built from both, and a CommonServiceApi helper whose submit runs a
 * status call against that API.
 */
package telemetry.service;

import com.google.android.gms.common.annotation.KeepForSdk;

import androidx.annotation.NonNull;

public final class CommonApiHolder {
    @KeepForSdk
    @NonNull
    public static final com.google.android.gms.common.api.Api.ClientKey<CommonServiceClient> CLIENT_KEY;
    public static final com.google.android.gms.common.api.Api.AbstractClientBuilder<CommonServiceClient, com.google.android.gms.common.api.Api.ApiOptions.NoOptions> CLIENT_BUILDER;
    @KeepForSdk
    @NonNull
    public static final com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> COMMON_API;
    public static final CommonServiceApi COMMON_API_HELPER;

    static {
        // The key and factory are kept in locals so the very same two objects are published in the
        // fields and passed to COMMON_API.
        com.google.android.gms.common.api.Api.ClientKey<CommonServiceClient> clientKey = new com.google.android.gms.common.api.Api.ClientKey<>();
        CLIENT_KEY = clientKey;
        COMMON_API_HELPER = new CommonServiceApi();
        CommonClientFactory commonClientFactory = new CommonClientFactory();
        CLIENT_BUILDER = commonClientFactory;
        COMMON_API = new com.google.android.gms.common.api.Api<>("Common.API", commonClientFactory, clientKey);
    }
}
