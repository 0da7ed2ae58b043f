/*
 * Connects the SMS retriever API through the GoogleApi machinery, with no options and default
 * settings, from either an Activity or a Context. The client key and Api are static and shared by
 * every instance, so all instances reach the same API registration and client factory.
 */
package smsapi;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetrieverApi;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import app.smsretriever.SmsCodeAutofillClientFactory;
import app.smsretriever.SmsRetrieverClient;

/**
 * Base of the SMS retriever client: its Api builds the tree's SmsRetrieverClient.
 */
public abstract class AbstractSmsRetrieverClient extends GoogleApi<Api.ApiOptions.NoOptions> implements SmsRetrieverApi {
  /**
   * Identifies the SmsRetrieverClient that the Api below builds.
   */
  public static final Api.ClientKey<SmsRetrieverClient> clientKey = new Api.ClientKey<SmsRetrieverClient>();

  public static final Api<Api.ApiOptions.NoOptions> api = new Api<>("SmsRetriever.API", new SmsCodeAutofillClientFactory(), clientKey);

  public AbstractSmsRetrieverClient(Activity activity) { super(activity, api, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS); }

  public AbstractSmsRetrieverClient(Context context) { super(context, api, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS); }
}
