/*
 * Base for in-process implementations of the auth manager service, and the factory that turns an
 * IBinder into a zzf.
 */
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;

import common.internal.InterfaceStub;

public abstract class AuthManagerServiceStub extends InterfaceStub implements zzf {
    protected AuthManagerServiceStub() {
        super(null);
    }

    public static zzf asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A same-process binder yields its own implementation directly; any other binder is
        // wrapped in a proxy.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
        if (localInterface instanceof zzf) {
            return (zzf) localInterface;
        }
        return new AuthManagerServiceProxy(binder);
    }
}
