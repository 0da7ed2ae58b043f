package app.smsretriever;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

/**
 * Client for the SmsCodeAutofill API.
 */
public final class SmsCodeAutofillClient extends com.google.android.gms.common.api.GoogleApi<com.google.android.gms.common.api.Api.ApiOptions.NoOptions>
    implements com.google.android.gms.auth.api.phone.SmsCodeAutofillClient {
  /**
   * Typed on SmsRetrieverClient because the autofill factory builds that client class.
   */
  public static final com.google.android.gms.common.api.Api.ClientKey<SmsRetrieverClient> clientKey =
      new com.google.android.gms.common.api.Api.ClientKey<SmsRetrieverClient>();

  public static final com.google.android.gms.common.api.Api.AbstractClientBuilder<SmsRetrieverClient,
      com.google.android.gms.common.api.Api.ApiOptions.NoOptions> factory = new SmsCodeAutofillClientFactory();

  public static final com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions
      .NoOptions> api = new com.google.android.gms.common.api.Api<>("SmsCodeAutofill.API", factory, clientKey);

  public SmsCodeAutofillClient(Activity activity) { super(activity, api, com.google.android.gms.common.api.Api.ApiOptions
      .NO_OPTIONS, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS); }

  public SmsCodeAutofillClient(Context context) { super(context, api, com.google.android.gms.common.api.Api.ApiOptions
      .NO_OPTIONS, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS); }

  /**
   * Requests the autofill permission state from the service.
   */
  @Override
  public final Task<Integer> checkPermissionState() {
    // Integer and Boolean results go through doRead; the Void start call uses doWrite.
    return doRead(TaskApiCall.<SmsRetrieverClient, Integer>builder()
        .setFeatures(SmsFeatures.SMS_CODE_AUTOFILL)
        .run(new AutofillStateRequest(this))
        .setMethodKey(1564)
        .build());
  }

  /**
   * Issues the SmsCodeAutofill start call to the service.
   */
  @Override
  public final Task<Void> startSmsCodeRetriever() {
    // Method key 1563; every method of this client shares the SMS_CODE_AUTOFILL feature.
    return doWrite(TaskApiCall.<SmsRetrieverClient, Void>builder()
        .setFeatures(SmsFeatures.SMS_CODE_AUTOFILL)
        .run(new SmsRetrieverStartOp(this))
        .setMethodKey(1563)
        .build());
  }

  /**
   * Asks the service whether the given package is supported.
   * @param packageName the package to check, must not be null or empty
   */
  @Override
  public final Task<Boolean> hasOngoingSmsRequest(String packageName) {
    // Checked here before any remote call, so an empty or null name throws at once and no task is
    // returned.
    Preconditions.checkNotNull(packageName);
    Preconditions.checkArgument(!packageName.isEmpty(), "The package name cannot be empty.");
    return doRead(TaskApiCall.<SmsRetrieverClient, Boolean>builder()
        .setFeatures(SmsFeatures.SMS_CODE_AUTOFILL)
        .run(new PackageSupportRequest(this, packageName))
        .setMethodKey(1565)
        .build());
  }
}
