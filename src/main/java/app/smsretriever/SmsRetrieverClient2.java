package app.smsretriever;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import smsapi.AbstractSmsRetrieverClient;

/**
 * Each call is tagged with its own feature and method key, 1567 or 1568.
 */
public final class SmsRetrieverClient2 extends AbstractSmsRetrieverClient {
  public SmsRetrieverClient2(Activity activity) { super(activity); }

  public SmsRetrieverClient2(Context context) { super(context); }

  /**
   * Starts the SMS retriever through the service.
   */
  @Override
  public final Task<Void> startSmsRetriever() {
    return doWrite(TaskApiCall.<SmsRetrieverClient, Void>builder()
        .run(new StartSmsRetrieverRequest(this))
        .setFeatures(SmsFeatures.SMS_RETRIEVER)
        .setMethodKey(1567)
        .build());
  }

  /**
   * Starts the SMS retriever, handing the given string to the service.
   * @param sender the string passed to the service, may be null
   */
  @Override
  public final Task<Void> startSmsUserConsent(@Nullable String sender) {
    // No check is made on sender; null is passed on to the service.
    return doWrite(TaskApiCall.<SmsRetrieverClient, Void>builder()
        .run(new StartSmsRetrieverWithKeyRequest(this, sender))
        .setFeatures(SmsFeatures.SMS_RETRIEVER_WITH_KEY)
        .setMethodKey(1568)
        .build());
  }
}
