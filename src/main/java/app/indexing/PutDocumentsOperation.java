/*
 * Operation that sends its document array to the service through putUserActions. A StatusCallback
 * built around this operation is passed along as the reply channel.
 */
package app.indexing;

import android.os.RemoteException;

import com.google.firebase.appindexing.internal.zzc;

public final class PutDocumentsOperation extends IndexingCallback {
  public final zzc[] documents;
  public PutDocumentsOperation(ActionApiClient client, zzc[] documents) {
    super();
    this.documents = documents;
  }
  @Override
  public final void executeRequest(AppIndexingServiceProxy service) throws RemoteException {
    service.putUserActions(new com.google.android.gms.common.api.internal.StatusCallback(this), this.documents);
  }
}
