/*
 * Completes a Task<Integer> from the binder callback: the state becomes the task's result when the
 * status succeeds, and otherwise the task fails with an ApiException built from the status.
 */
package app.smsretriever;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AutofillPermissionStateListener extends AutofillPermissionStateCallbackStub {
  public final TaskCompletionSource<Integer> completionSource;

  /**
   * The client argument is not stored; only the completion source is kept.
   */
  public AutofillPermissionStateListener(SmsCodeAutofillClient client, TaskCompletionSource<Integer> completionSource) { super(); this.completionSource = completionSource; }

  @Override
  public final void onAutofillPermissionState(Status status, int state) {
    TaskUtil.setResultOrApiException(status, state, this.completionSource);
  }
}
