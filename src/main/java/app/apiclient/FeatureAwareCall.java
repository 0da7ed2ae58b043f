/*
 * A TaskCall whose work comes from a TaskCall.Builder: the constructor passes the feature array
 * and the two other values to TaskCall, and runOnClient runs the builder's remote call.
 */
package app.apiclient;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.Feature;

public final class FeatureAwareCall extends TaskCall {
  public final TaskCall.Builder callbackHolder;

  public FeatureAwareCall(TaskCall.Builder builder, Feature[] featureArr, boolean z, int i) {
    super(featureArr, z, i);
    this.callbackHolder = builder;
  }

  /**
   * Any RemoteException from the remote call propagates to the caller.
   */
  @Override
  public final void runOnClient(com.google.android.gms.common.api.Api.AnyClient client, TaskCompletionSource tasks) throws RemoteException {
    TaskCall.Builder.getRemoteCall(this.callbackHolder).accept(client, tasks);
  }

}
