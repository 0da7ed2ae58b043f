/*
 * Sign-in client built on GoogleApi, with GoogleSignInOptions as its API options. Each operation
 * first asks getAvailabilityState which sign-in implementation the device offers, caching the
 * answer in a static field shared by all instances. It then either chooses the matching helper
 * call or passes a flag that is true in the fallback-module state, and sign-out, revoke and silent
 * sign-in turn their pending results into Tasks.
 */
package app.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.annotation.KeepName;

import com.google.android.gms.auth.api.signin.internal.zbm;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.dynamite.DynamiteModule;

import com.google.android.gms.common.internal.PendingResultUtil;

import androidx.annotation.NonNull;

public class SignInClient extends com.google.android.gms.common.api.GoogleApi<GoogleSignInOptions> {

  // 1: not checked yet, 2: no sign-in implementation, 3: fallback module present,
  // 4: Google Play services available.
  @KeepName
  public static int cachedAvailability =
      1;

  /**
   * Shared converter that unwraps the account from a finished sign-in result; silentSignIn uses
   * it.
   */
  public static final AccountResultConverter ACCOUNT_CONVERTER = new AccountResultConverter(null);

  public SignInClient(@NonNull Activity activity, GoogleSignInOptions googleSignInOptions) {
    // ApiExceptionMapper turns a failed Status into an exception for the Tasks this client
    // returns.
    super(activity, com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API, googleSignInOptions,
        new com.google.android.gms.common.api.internal.ApiExceptionMapper());
  }

  public SignInClient(@NonNull Context context, GoogleSignInOptions googleSignInOptions) {
    super(context, com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API, googleSignInOptions, new com.google.android.gms.common.api.internal.ApiExceptionMapper());
  }

  @NonNull
  public Intent getSignInIntent() {
    Context context = getApplicationContext();
    int i = getAvailabilityState();
    // Shifts the state down by one: state 3 (fallback) gives 2 and selects zba, state 4 (Play
    // services) gives 3 and selects zbc, and state 2 falls through to zbb.
    int i2 = i - 1;
    if (i != 0) {
      if (i2 == 2) {
        return zbm.zba(context, getApiOptions());
      }
      if (i2 != 3) {
        return zbm.zbb(context, getApiOptions());
      }
      return zbm.zbc(context, getApiOptions());
    }
    // Reached only for a state of 0, where throw null raises a NullPointerException.
    throw null;
  }

  /**
   * Computes the state only while the static cache still holds 1, then reuses it. A Play services
   * status of 0 (success) at the given minimum version gives 4; otherwise, if that error has no
   * resolution intent and the fallback module reports a nonzero remote version, it gives 3;
   * otherwise it gives 2.
   */
  public final synchronized int getAvailabilityState() {
    int availability = cachedAvailability;
    if (availability == 1) {
      Context context = getApplicationContext();
      GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
      int playServicesStatus = googleApiAvailability.isGooglePlayServicesAvailable(context, 12451000);
      if (playServicesStatus == 0) {
        availability = 4;
      } else if (googleApiAvailability.getErrorResolutionIntent(context, playServicesStatus, null) == null && DynamiteModule.getRemoteVersion(context, "com.google.android.gms.auth.api.fallback") != 0) {
        availability = 3;
      } else {
        availability = 2;
      }
      cachedAvailability = availability;
    }
    return availability;
  }

  @NonNull
  public com.google.android.gms.tasks.Task<Void> revokeAccess() {
    // The boolean tells the helper whether the fallback-module state (3) is in effect.
    return PendingResultUtil.toVoidTask(zbm.zbf(asGoogleApiClient(), getApplicationContext(), getAvailabilityState() == 3));
  }

  /**
   * Attempts to sign in the user silently, without showing any UI.
   */
  @NonNull
  public com.google.android.gms.tasks.Task<GoogleSignInAccount> silentSignIn() {
    // ACCOUNT_CONVERTER maps the finished result to its account, which becomes the Task value.
    return PendingResultUtil.toTask(zbm.zbe(
            asGoogleApiClient(), getApplicationContext(), getApiOptions(), getAvailabilityState() == 3),
        ACCOUNT_CONVERTER);
  }

  @NonNull
  public com.google.android.gms.tasks.Task<Void> signOut() {
    return PendingResultUtil.toVoidTask(zbm.zbg(asGoogleApiClient(), getApplicationContext(), getAvailabilityState() == 3));
  }
}
