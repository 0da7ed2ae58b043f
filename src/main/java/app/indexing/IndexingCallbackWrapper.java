package app.indexing;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The call a QueuedIndexingCall sends through the indexing client: its request to the service, answered on
 * an IndexingResultCallback.
 */
final class IndexingCallbackWrapper extends TaskApiCall<IndexingServiceClient, Void> {
    final QueuedIndexingCall queuedCall;

    /**
     * The second argument is ignored; only the queued call is kept.
     */
    IndexingCallbackWrapper(QueuedIndexingCall queuedCall, Object unused) {
        this.queuedCall = queuedCall;
    }

    @Override
    protected void doExecute(IndexingServiceClient client, TaskCompletionSource<Void> source) throws RemoteException {
        // doExecute sets no result itself; the task completes through IndexingResultCallback,
        // which receives this call and the source.
        client.getService().requestIndexing(new IndexingResultCallback(this, source), QueuedIndexingCall.getRequest(queuedCall));
    }
}
