/*
 * Public client for the browser SMS-code API. Each call is packaged as a TaskApiCall with a
 * required feature and a method key, and GoogleApi runs it against a connected SmsRetrieverClient.
 * The static key, builder and Api objects register this API under the name SmsCodeBrowser.API,
 * with SmsCodeBrowserClientFactory building its connections. startSmsCodeRetriever hands off to
 * SmsCodeBrowserRequest, and that request's callback settles the returned task.
 */
package app.smsretriever;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

/**
 * Client for the SmsCodeBrowser API.
 */
public final class SmsCodeBrowserClient extends com.google.android.gms.common.api.GoogleApi<com.google.android.gms.common.api.Api.ApiOptions.NoOptions>
    implements com.google.android.gms.auth.api.phone.SmsCodeBrowserClient {
  /**
   * Its own key, used to look up this API's connected client, separate from the autofill client's
   * key.
   */
  public static final com.google.android.gms.common.api.Api.ClientKey<SmsRetrieverClient> clientKey =
      new com.google.android.gms.common.api.Api.ClientKey<SmsRetrieverClient>();

  /**
   * Used whenever a connection for this API must be built.
   */
  public static final com.google.android.gms.common.api.Api.AbstractClientBuilder<SmsRetrieverClient,
      com.google.android.gms.common.api.Api.ApiOptions.NoOptions> factory = new SmsCodeBrowserClientFactory();

  public static final com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions
      .NoOptions> api = new com.google.android.gms.common.api.Api<>("SmsCodeBrowser.API", factory, clientKey);

  public SmsCodeBrowserClient(Activity activity) { super(activity, api, com.google.android.gms.common.api.Api.ApiOptions
      .NO_OPTIONS, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS); }

  public SmsCodeBrowserClient(Context context) { super(context, api, com.google.android.gms.common.api.Api.ApiOptions
      .NO_OPTIONS, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS); }

  /**
   * Issues the SmsCodeBrowser call to the service; the task completes with the reported status.
   */
  @Override
  public final Task<Void> startSmsCodeRetriever() {
    // The call goes through doWrite, like the autofill client's Void start call; setFeatures names
    // what the remote service must support for the call to run.
    return doWrite(TaskApiCall.<SmsRetrieverClient, Void>builder()
        .setFeatures(SmsFeatures.SMS_CODE_BROWSER)
        .run(new SmsCodeBrowserRequest(this))
        .setMethodKey(1566)
        .build());
  }
}
