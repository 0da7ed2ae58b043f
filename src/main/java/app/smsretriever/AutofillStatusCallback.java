/*
 * Settles a Task<Void> from a single status delivered over binder, giving status code 6 its own
 * failure path.
 */
package app.smsretriever;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AutofillStatusCallback extends com.google.android.gms.common.api.internal.IStatusCallback.Stub {
  public final TaskCompletionSource<Void> completionSource;

  public AutofillStatusCallback(SmsCodeAutofillClient client, TaskCompletionSource<Void> completionSource) { super(); this.completionSource = completionSource; }

  @Override
  public final void onResult(Status status) {
    // Status code 6 is failed through an exception built from the status
    if (status.getStatusCode() == 6) {
      completionSource.setException(ApiExceptionUtil.fromStatus(status));
      // Returning here keeps the task from being settled a second time below, which a
      // TaskCompletionSource does not allow.
      return;
    }
    // Other codes take the usual path: success completes the task with a null result and any
    // failure becomes an ApiException.
    TaskUtil.setResultOrApiException(status, this.completionSource);
  }
}
