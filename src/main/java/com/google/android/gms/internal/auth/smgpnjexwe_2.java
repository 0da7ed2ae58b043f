/*
 * Content observer whose change notifications each call nnzwevhkoa_2.ibzphkbtmt(). Owner and
 * handler are ignored, and null goes to ContentObserver, so no handler receives notifications.
 */
package com.google.android.gms.internal.auth;

import android.database.ContentObserver;
import android.os.Handler;

public final class smgpnjexwe_2 extends ContentObserver {
    public smgpnjexwe_2(szfxjxqjtc_2 owner, Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        nnzwevhkoa_2.ibzphkbtmt();
    }
}
