/*
 * Completes the pending result when zzc is called: a non-null string is wrapped in a zzbv, and
 * null gives a zzbv carrying a Status with code 3006.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SpatulaHeaderCallback extends zzbd {
    public final zzbs pendingResult;

    public SpatulaHeaderCallback(zzbs pendingResultHolder) {
        this.pendingResult = pendingResultHolder;
    }

    @Override
    public final void zzc(String s) {
        if (s != null) {
            this.pendingResult.setResult(new zzbv(s));
        } else {
            ((BasePendingResult) this.pendingResult).setResult(new zzbv(new Status(3006)));
        }
    }
}
