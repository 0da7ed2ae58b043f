package app.smsretriever;

import com.google.android.gms.common.api.Status;

import app.apiclient.StatusCompleter;
import app.tasks.TaskCompletionSource;

/**
 * Callback for startSmsRetriever; the status from the service alone decides how the task
 * completes.
 */
public final class SmsRetrieverResultCallback extends SmsRetrieverResultCallbackStub {
  public final TaskCompletionSource<Void> completionSource;

  public SmsRetrieverResultCallback(SmsRetrieverClient2 client, TaskCompletionSource<Void> completionSource) { super(); this.completionSource = completionSource; }

  @Override
  public final void onStatusResult(Status status) { StatusCompleter.completeWithStatus(status, this.completionSource); }
}
