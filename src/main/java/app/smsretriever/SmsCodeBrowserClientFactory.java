/*
 * Builds the connected client for the browser API. buildClient gets a context, looper, settings,
 * options and connection listeners from the connection machinery and returns an SmsRetrieverClient
 * wired to them.
 */
package app.smsretriever;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class SmsCodeBrowserClientFactory extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
  @Override
  public final com.google.android.gms.common.api.Api.Client buildClient(Context paramContext, Looper paramLooper, ClientSettings paramClientSettings, Object paramObject, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
    com.google.android.gms.common.api.Api.ApiOptions.NoOptions options = (com.google.android.gms.common.api.Api.ApiOptions.NoOptions)paramObject;
    // SmsCodeBrowserRequest casts the connected client to SmsRetrieverClient, so this type must
    // stay in step with it.
    return new SmsRetrieverClient(paramContext, paramLooper, paramClientSettings, connectionCallbacks, connectionFailedListener);
  }
}
