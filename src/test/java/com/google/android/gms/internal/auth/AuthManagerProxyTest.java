/*
 * Binds the auth manager service through AuthManagerStandIn.INTENT, wraps the returned binder with
 * AuthManagerServiceStub.asInterface and exercises token caching on it. Two token requests for the
 * same account and scope must return the same token. After that token is passed to zzd, a new
 * request must produce a different one. The binding is awaited by polling until onServiceConnected
 * has stored the binder.
 */
package com.google.android.gms.internal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import gms.AuthManagerStandIn;
import gms.StandIn;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthManagerProxyTest {

    @Test
    public void tokensAreKeptUntilClearedAndGoWithTheAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.install(app);
        AtomicReference<IBinder> bound = new AtomicReference<>();
        app.bindService(AuthManagerStandIn.INTENT, new ServiceConnection() {
            @Override public void onServiceConnected(ComponentName name, IBinder service) { bound.set(service); }
            @Override public void onServiceDisconnected(ComponentName name) { }
        }, Context.BIND_AUTO_CREATE);
        StandIn.await(() -> bound.get() != null);
        zzf manager = AuthManagerServiceStub.asInterface(bound.get());
        Account rider = new Account("rider@example.com", "com.google");

        String token = manager.zze(rider, "oauth2:email", new Bundle()).getString(AccountManager.KEY_AUTHTOKEN);
        assertEquals(token, manager.zze(rider, "oauth2:email", new Bundle()).getString(AccountManager.KEY_AUTHTOKEN));
        manager.zzd(token, new Bundle());
        String renewed = manager.zze(rider, "oauth2:email", new Bundle()).getString(AccountManager.KEY_AUTHTOKEN);
        assertNotEquals(token, renewed);
        // The account-level call reports its boolean result as true, and an empty
        // AccountChangeEventsRequest yields no events.
        assertTrue(manager.zzf(rider).getBoolean(AccountManager.KEY_BOOLEAN_RESULT));
        assertTrue(manager.zzh(new com.google.android.gms.auth.AccountChangeEventsRequest()).getEvents().isEmpty());
    }
}
