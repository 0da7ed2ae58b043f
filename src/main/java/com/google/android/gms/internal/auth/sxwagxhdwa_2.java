package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class sxwagxhdwa_2 extends cqwyelzfbm_2 {
    public final gsqtbaunhh_2 qhoahqxrkc;

    public sxwagxhdwa_2(gsqtbaunhh_2 pendingResultHolder) {
        this.qhoahqxrkc = pendingResultHolder;
    }

    @Override
    public final void t3(String s) {
        if (s != null) {
            this.qhoahqxrkc.qfzjddwuyn(new ffafdrhafs_2(s));
        } else {
            ((BasePendingResult) this.qhoahqxrkc).qfzjddwuyn(new ffafdrhafs_2(new Status(3006)));
        }
    }
}
