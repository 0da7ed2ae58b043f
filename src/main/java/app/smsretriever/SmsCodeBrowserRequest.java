/*
 * Performs the browser start call on a connected client: it casts the arguments from the API-call
 * machinery, wraps the task source in a SmsCodeBrowserStatusCallback and sends it through
 * requestAutofillStatus as transaction 6.
 */
package app.smsretriever;

import android.os.RemoteException;

import app.apiclient.ThrowingBiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SmsCodeBrowserRequest implements ThrowingBiConsumer {
  public final SmsCodeBrowserClient client;

  public SmsCodeBrowserRequest(SmsCodeBrowserClient client) { this.client = client; }

  @Override
  public final void accept(Object paramA, Object paramB) throws RemoteException {
    SmsCodeBrowserClient localObject = this.client;
    // The casts need paramA to be the connected SmsRetrieverClient and paramB the task's
    // completion source.
    SmsRetrieverClient mAC = (SmsRetrieverClient)paramA;
    TaskCompletionSource<Void> taskcompletionsource = (TaskCompletionSource<Void>)paramB;
    SmsCodeBrowserStatusCallback callback = new SmsCodeBrowserStatusCallback(localObject, taskcompletionsource);
    ((SmsRetrieverApiProxy2)mAC.getService()).requestAutofillStatus(callback);
  }
}
