/*
 * Settles the browser client's Task<Void> from the status the service sends back, giving status
 * code 6 its own failure path.
 */
package app.smsretriever;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SmsCodeBrowserStatusCallback extends com.google.android.gms.common.api.internal.IStatusCallback.Stub {
  public final TaskCompletionSource<Void> completionSource;

  public SmsCodeBrowserStatusCallback(SmsCodeBrowserClient client, TaskCompletionSource<Void> completionSource) { super(); this.completionSource = completionSource; }

  @Override
  public final void onResult(Status status) {
    // Status code 6 is failed through an exception built from the status
    if (status.getStatusCode() == 6) {
      completionSource.setException(ApiExceptionUtil.fromStatus(status));
      // Returning here keeps the task from being settled again below, which a TaskCompletionSource
      // does not allow.
      return;
    }
    // Any other code follows the standard route: success gives a null result and failure gives an
    // ApiException.
    TaskUtil.setResultOrApiException(status, this.completionSource);
  }
}
