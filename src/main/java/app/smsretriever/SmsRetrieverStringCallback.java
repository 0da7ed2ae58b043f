/*
 * Settles the Task<Void> of the retriever start that carries a string, from the service's status:
 * success gives null and failure gives an ApiException.
 */
package app.smsretriever;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SmsRetrieverStringCallback extends SmsRetrieverResultCallbackStub {
  public final TaskCompletionSource<Void> completionSource;

  /**
   * The client argument is dropped; the task source alone is kept.
   */
  public SmsRetrieverStringCallback(SmsRetrieverClient2 client, TaskCompletionSource<Void> completionSource) { super(); this.completionSource = completionSource; }

  @Override
  public final void onStatusResult(Status status) { TaskUtil.setResultOrApiException(status, this.completionSource); }
}
