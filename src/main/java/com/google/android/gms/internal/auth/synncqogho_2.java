package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;

import common.internal.InterfaceStub;

public abstract class synncqogho_2 extends InterfaceStub implements zzf {
    protected synncqogho_2() {
        super(null);
    }

    public static zzf vejlvqbybc(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
        if (localInterface instanceof zzf) {
            return (zzf) localInterface;
        }
        return new skopevfyym_2(binder);
    }
}
