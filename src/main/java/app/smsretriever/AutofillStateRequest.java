/*
 * Runs the permission-state query once the service is connected: it casts the client and task
 * source handed in by the API-call machinery, wraps the source in a listener and sends it to the
 * service as transaction 4.
 */
package app.smsretriever;

import android.os.RemoteException;

import app.apiclient.ThrowingBiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AutofillStateRequest implements ThrowingBiConsumer {
  public final SmsCodeAutofillClient client;

  public AutofillStateRequest(SmsCodeAutofillClient client) { this.client = client; }

  @Override
  public final void accept(Object paramA, Object paramB) throws RemoteException {
    SmsCodeAutofillClient localObject = this.client;
    // paramA must be the connected SmsRetrieverClient and paramB the task's completion source, or
    // these casts throw ClassCastException.
    SmsRetrieverClient mAC = (SmsRetrieverClient)paramA;
    TaskCompletionSource<Integer> taskcompletionsource = (TaskCompletionSource<Integer>)paramB;
    ((SmsRetrieverApiProxy2)mAC.getService()).requestPermissionState(new AutofillPermissionStateListener(localObject, taskcompletionsource));
  }
}
