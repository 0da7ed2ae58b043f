package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class s2_2 extends com.google.android.gms.common.api.internal.qhoahqxrkc_2.qfzjddwuyn_2 {
    public final TaskCompletionSource qhoahqxrkc;

    public s2_2(khjnvckbwi_2 statusCallbackHelper, TaskCompletionSource taskCompletionSource) {
        this.qhoahqxrkc = taskCompletionSource;
    }

    @Override
    public final void w4(Status status) {
        khjnvckbwi_2.klvawbfmro(status, null, this.qhoahqxrkc);
    }
}
