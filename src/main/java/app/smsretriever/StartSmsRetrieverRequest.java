/*
 * Starts the SMS retriever on the connected service as transaction 1, sending along a
 * SmsRetrieverResultCallback that will settle the task.
 */
package app.smsretriever;

import android.os.RemoteException;

import app.apiclient.ThrowingBiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StartSmsRetrieverRequest implements ThrowingBiConsumer {
  public final SmsRetrieverClient2 client;

  public StartSmsRetrieverRequest(SmsRetrieverClient2 client) { this.client = client; }

  @Override
  public final void accept(Object paramA, Object paramB) throws RemoteException {
    SmsRetrieverClient2 localObject = this.client;
    // paramA must be the connected SmsRetrieverClient and paramB the Task<Void> source, or these
    // casts throw.
    SmsRetrieverClient mAC = (SmsRetrieverClient)paramA;
    TaskCompletionSource<Void> taskcompletionsource = (TaskCompletionSource<Void>)paramB;
    ((SmsRetrieverApiProxy2)mAC.getService()).startSmsRetriever(new SmsRetrieverResultCallback(localObject, taskcompletionsource));
  }
}
