package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class s2_2 extends IStatusCallback.Stub {
    public final TaskCompletionSource qhoahqxrkc;

    public s2_2(zzab statusCallbackHelper, TaskCompletionSource taskCompletionSource) {
        this.qhoahqxrkc = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtil.trySetResultOrApiException(status, null, this.qhoahqxrkc);
    }
}
