package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;

public abstract class synncqogho_2 extends czxichccep_2 implements r_2 {
    protected synncqogho_2() {
        super(null);
    }

    public static r_2 vejlvqbybc(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
        if (localInterface instanceof r_2) {
            return (r_2) localInterface;
        }
        return new skopevfyym_2(binder);
    }
}
