package app.smsretriever;

import android.app.Activity;
import android.content.Context;

import annotations.Nullable;
import app.apiclient.ApiCallBuilder;
import app.tasks.Task;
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
    return pfbsrxdbry(ApiCallBuilder.builder()
        .setRemoteCall(new StartSmsRetrieverRequest(this))
        .setFeature(SmsFeatures.SMS_RETRIEVER)
        .setMethodKey(1567)
        .build());
  }

  /**
   * Starts the SMS retriever, handing the given string to the service.
   * @param sender the string passed to the service, may be null
   */
  @Override
  public final Task<Void> startRetrieverWithString(@Nullable String sender) {
    // No check is made on sender; null is passed on to the service.
    return pfbsrxdbry(ApiCallBuilder.builder()
        .setRemoteCall(new StartSmsRetrieverWithKeyRequest(this, sender))
        .setFeature(SmsFeatures.SMS_RETRIEVER_WITH_KEY)
        .setMethodKey(1568)
        .build());
  }
}
