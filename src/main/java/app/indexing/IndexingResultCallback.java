/*
 * Binder status callback that settles one queued indexing call at most once. trySetResult on the
 * callback source lets only the first onResult through. A success status then completes the queued
 * call's task, and any other status fails it with an exception built by IndexingErrors.
 */
package app.indexing;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IndexingResultCallback extends com.google.android.gms.common.api.internal.IStatusCallback.Stub {
  public final IndexingCallbackWrapper taskSource;
  public final TaskCompletionSource callback;
  @Override
  public final void onResult(Status status) throws RemoteException {
    if (this.callback.trySetResult(null)) {
      if (status.isSuccess()) {
        QueuedIndexingCall.getTaskSource(this.taskSource.queuedCall).setResult(null);
      } else {
        QueuedIndexingCall.getTaskSource(this.taskSource.queuedCall).setException(IndexingErrors.toException(status, "Indexing error, please try again."));
      }
    }
  }
  public IndexingResultCallback(IndexingCallbackWrapper taskSource, TaskCompletionSource callback) {
    this.taskSource = taskSource;
    this.callback = callback;
  }
}
