/*
 * Binder callback that completes a task with the status it receives: TaskUtil sets a null result
 * when the status is successful and an ApiException built from the status otherwise.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource taskCompletionSource;

    public TaskStatusCallback(zzab statusCallbackHelper, TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtil.trySetResultOrApiException(status, null, this.taskCompletionSource);
    }
}
