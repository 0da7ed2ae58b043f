/*
 * Sends a package-support query for one package name to the connected service as transaction 5, so
 * that a TaskStatusCallback wrapping the supplied completion source can settle a Task<Boolean>.
 */
package app.smsretriever;

import android.os.RemoteException;

import app.apiclient.ThrowingBiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PackageSupportRequest implements ThrowingBiConsumer {
  public final SmsCodeAutofillClient client;
  public final String packageName;

  /**
   * SmsCodeAutofillClient checks that the name is non-null and non-empty before building this
   * request.
   */
  public PackageSupportRequest(SmsCodeAutofillClient client, String packageName) {
    this.client = client;
    this.packageName = packageName;
  }

  @Override
  public final void accept(Object paramA, Object paramB) throws RemoteException {
    SmsCodeAutofillClient localObject = this.client;
    String str = this.packageName;
    SmsRetrieverClient mAC = (SmsRetrieverClient)paramA;
    TaskCompletionSource<Boolean> taskcompletionsource = (TaskCompletionSource<Boolean>)paramB;
    // The callback holds the task source, so the service's reply settles the task, not this
    // method.
    TaskStatusCallback stub = new TaskStatusCallback(localObject, taskcompletionsource);
    ((SmsRetrieverApiProxy2)mAC.getService()).checkPackageSupport(str, stub);
  }
}
