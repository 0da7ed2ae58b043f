/*
 * Starts the retriever with a string as transaction 2, pairing it with a
 * SmsRetrieverStringCallback that settles the task.
 */
package app.smsretriever;

import android.os.RemoteException;

import app.apiclient.ThrowingBiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StartSmsRetrieverWithKeyRequest implements ThrowingBiConsumer {
  public final SmsRetrieverClient2 client;
  public final String key;

  /**
   * key may be null, since startSmsUserConsent passes its nullable argument straight in.
   */
  public StartSmsRetrieverWithKeyRequest(SmsRetrieverClient2 client, String key) {
    this.client = client;
    this.key = key;
  }

  @Override
  public final void accept(Object paramA, Object paramB) throws RemoteException {
    SmsRetrieverClient2 localObject = this.client;
    String str = this.key;
    // The same cast rules hold as for the plain start request: the connected SmsRetrieverClient
    // and a Task<Void> source.
    SmsRetrieverClient mAC = (SmsRetrieverClient)paramA;
    TaskCompletionSource<Void> taskcompletionsource = (TaskCompletionSource<Void>)paramB;
    ((SmsRetrieverApiProxy2)mAC.getService()).startSmsRetrieverWithKey(str, new SmsRetrieverStringCallback(localObject, taskcompletionsource));
  }
}
