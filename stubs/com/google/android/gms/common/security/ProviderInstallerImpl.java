// Stand-in for the class Play services serves by this name from its package (ProviderInstaller loads it
// through the Play services package context): inserts the provider named ProviderInstaller.PROVIDER_NAME first.
package com.google.android.gms.common.security;

import android.content.Context;

import com.google.android.gms.security.ProviderInstaller;

import java.security.Provider;
import java.security.Security;

public final class ProviderInstallerImpl {

    public static void insertProvider(Context context) {
        if (Security.getProvider(ProviderInstaller.PROVIDER_NAME) == null) {
            // An empty provider with no algorithms, unlike Play services' real one.
            Security.insertProviderAt(new Provider(ProviderInstaller.PROVIDER_NAME, 1.0, "Play services' provider") {}, 1);
        }
    }

    public static void reportRequestStats(Context context, long start, long end) {
    }
}
