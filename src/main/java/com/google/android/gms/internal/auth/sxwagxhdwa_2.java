package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class sxwagxhdwa_2 extends zzbd {
    public final zzbs qhoahqxrkc;

    public sxwagxhdwa_2(zzbs pendingResultHolder) {
        this.qhoahqxrkc = pendingResultHolder;
    }

    @Override
    public final void zzc(String s) {
        if (s != null) {
            this.qhoahqxrkc.setResult(new zzbv(s));
        } else {
            ((BasePendingResult) this.qhoahqxrkc).setResult(new zzbv(new Status(3006)));
        }
    }
}
