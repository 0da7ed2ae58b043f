/*
 * Completes the Task<Void> of a plain retriever start from the status the service returns: success
 * gives a null result and failure gives an ApiException.
 */
package app.smsretriever;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SmsRetrieverResultCallback extends SmsRetrieverResultCallbackStub {
  public final TaskCompletionSource<Void> completionSource;

  /**
   * Only the completion source is kept; the client is not stored.
   */
  public SmsRetrieverResultCallback(SmsRetrieverClient2 client, TaskCompletionSource<Void> completionSource) { super(); this.completionSource = completionSource; }

  @Override
  public final void onStatusResult(Status status) { TaskUtil.setResultOrApiException(status, this.completionSource); }
}
