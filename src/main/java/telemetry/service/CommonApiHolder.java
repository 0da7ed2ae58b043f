package telemetry.service;

import apiannotations.ApiVisibility;

import annotations.NonNull;

/**
 * Static wiring for the common service API: key, builder, API and helper.
 */
public final class CommonApiHolder {
    @ApiVisibility
    @NonNull
    public static final com.google.android.gms.common.api.qfzjddwuyn_2.nhdortzefg_2<CommonServiceClient> CLIENT_KEY;
    public static final com.google.android.gms.common.api.qfzjddwuyn_2.qfzjddwuyn_3<CommonServiceClient, com.google.android.gms.common.api.qfzjddwuyn_2.ibzphkbtmt_2.ibzphkbtmt_3> CLIENT_BUILDER;
    @ApiVisibility
    @NonNull
    public static final com.google.android.gms.common.api.qfzjddwuyn_2<com.google.android.gms.common.api.qfzjddwuyn_2.ibzphkbtmt_2.ibzphkbtmt_3> COMMON_API;
    public static final CommonServiceApi COMMON_API_HELPER;

    static {
        // The same key instance must go to both CLIENT_KEY and COMMON_API so that connected
        // clients can be found.
        com.google.android.gms.common.api.qfzjddwuyn_2.nhdortzefg_2<CommonServiceClient> clientKey = new com.google.android.gms.common.api.qfzjddwuyn_2.nhdortzefg_2<>();
        CLIENT_KEY = clientKey;
        COMMON_API_HELPER = new CommonServiceApi();
        CommonClientFactory commonClientFactory = new CommonClientFactory();
        CLIENT_BUILDER = commonClientFactory;
        // The API is built last, after its factory and key exist.
        COMMON_API = new com.google.android.gms.common.api.qfzjddwuyn_2<>("Common.API", commonClientFactory, clientKey);
    }
}
