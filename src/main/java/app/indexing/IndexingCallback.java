/*
 * Adapts a task API call to the indexing service: doExecute stores the TaskCompletionSource and
 * then lets the subclass issue its request on the AppIndexingServiceProxy. The Status reported
 * back through setResult or setFailedResult completes that source. Success maps to a null result
 * and anything else to an exception from IndexingErrors.
 */
package app.indexing;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class IndexingCallback extends TaskApiCall implements BaseImplementation.ResultHolder {
    public TaskCompletionSource<Void> completer;

    public IndexingCallback() {
        super(null, false, 9004);
    }

    @Override
    public final void doExecute(Api.AnyClient request, TaskCompletionSource completionSource) throws RemoteException {
        GmsClient client = (IndexingServiceClient) request;
        // This must be stored before executeRequest, because setResult and setFailedResult
        // complete this field and would hit a null otherwise.
        this.completer = completionSource;
        this.executeRequest((AppIndexingServiceProxy) client.getService());
    }

    public abstract void executeRequest(AppIndexingServiceProxy service) throws RemoteException;

    @Override
    public final void setResult(Object result) {
        Status status = (Status) result;
        if (status.isSuccess()) {
            completer.setResult(null);
        } else {
            completer.setException(IndexingErrors.toException(status, "User Action indexing error, please try again."));
        }
    }

    @Override
    public final void setFailedResult(Status status) {
        Preconditions.checkArgument(!status.isSuccess(), "Failed result must not be success.");
        final String description = status.getStatusMessage();
        // A status without a message yields an empty description.
        completer.setException(IndexingErrors.toException(status, description != null ? description : ""));
    }
}
