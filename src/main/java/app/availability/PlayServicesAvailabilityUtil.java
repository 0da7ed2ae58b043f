/*
 * Static helpers for Google Play services availability checks and error UI, which forward to
 * GooglePlayServicesUtilLight or the GoogleApiAvailability singleton. Before delegating, the
 * notification path checks whether Play services or the Play Store may be updating for the given
 * code, and the dialog paths check only Play services; either check swaps in an updating code. The
 * show-dialog overloads chain down to showErrorDialogFragment, which chooses between an
 * activity-hosted dialog and one tied to a fragment. No state is kept besides the constant fields.
 */
package app.availability;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.ErrorDialogFragment;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.internal.HideFirstParty;
import app.util.KeepName;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Static facade over GooglePlayServicesUtilLight and GoogleApiAvailability; most members only delegate
 * and are kept for existing callers.
 */
public final class PlayServicesAvailabilityUtil {
  @androidx.annotation.NonNull
  public static final String playStorePackage = "com.android.vending";

  @Deprecated
  @androidx.annotation.NonNull
  public static final String gmsPackage = "com.google.android.gms";

  /**
   * Mirrors the version code constant defined by GooglePlayServicesUtilLight.
   */
  @Deprecated
  public static final int gmsVersionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

  /**
   * Tag under which showErrorDialogFragment adds its own ErrorDialogFragment, so the dialog can be
   * looked up in the fragment manager by this name.
   */
  @androidx.annotation.NonNull
  public static final String errorDialogTag = "GooglePlayServicesErrorDialog";

  @Deprecated
  @HideFirstParty
  public static int isGooglePlayServicesAvailable(@androidx.annotation.NonNull Context context, int minApkVersion) {
    // Returns a ConnectionResult status code, passing minApkVersion through as the lowest
    // acceptable Play services version.
    return GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, minApkVersion);
  }

  @Deprecated
  public static void showErrorNotification(int connectionStatusCode, @androidx.annotation.NonNull Context context) {
    GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();

    // When either Play services or the Play Store may be mid-update for this code, the
    // notification reports SERVICE_UPDATING instead of the original status.
    if (GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, connectionStatusCode) || GooglePlayServicesUtilLight.isPlayStorePossiblyUpdating(context, connectionStatusCode)) {
      googleApiAvailability.showErrorNotification(context, ConnectionResult.SERVICE_UPDATING);

    } else {
      googleApiAvailability.showErrorNotification(context, connectionStatusCode);
    }
  }

  @Deprecated
  @androidx.annotation.Nullable
  public static Dialog getErrorDialog(int errorCode, @androidx.annotation.NonNull Activity activity, int requestCode) {
    // Same as the listener variant with no cancel listener, so it can also return null when no
    // dialog exists for the code.
    return getErrorDialogWithListener(errorCode, activity, requestCode, null);
  }

  @Deprecated
  @androidx.annotation.Nullable
  public static Dialog getErrorDialogWithListener(int errorCode, @androidx.annotation.NonNull Activity activity, int requestCode, @androidx.annotation.Nullable DialogInterface.OnCancelListener cancelListener) {
    // Only a possible Play services update is checked here, not the Play Store, and if one is
    // found the code is replaced by 18 before the dialog is built.
    if (true == GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(activity, errorCode)) {
      errorCode = 18;
    }

    return GoogleApiAvailability.getInstance().getErrorDialog(activity, errorCode, requestCode, cancelListener);
  }

  public static boolean showErrorDialogFragment(int errorCode, @androidx.annotation.NonNull Activity activity, @androidx.annotation.Nullable Fragment fragment, int requestCode, @androidx.annotation.Nullable DialogInterface.OnCancelListener cancelListener) {
    if (true == GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(activity, errorCode)) {
      errorCode = 18;
    }

    GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();

    // With no fragment, GoogleApiAvailability shows the dialog on the activity itself, and its
    // boolean result is returned unchanged.
    if (fragment == null) {
      return googleApiAvailability.showErrorDialogFragment(activity, errorCode, requestCode, cancelListener);
    }

    Intent resolutionIntent   = GoogleApiAvailability.getInstance().getErrorResolutionIntent(activity, errorCode, "d");
    // This dialog is built against the fragment rather than the activity, so it is tied to that
    // fragment and requestCode.
    Dialog alertDialog        = googleApiAvailability.getErrorDialog(fragment, errorCode, requestCode, cancelListener);

    // A null dialog means there is nothing to show for this code, and false tells the caller
    // nothing was displayed.
    if (alertDialog == null) {
      return false;
    }

    // The dialog is wrapped in ErrorDialogFragment and shown through the activity's framework
    // fragment manager under errorDialogTag, even though the caller passed an androidx fragment.
    ErrorDialogFragment.newInstance(alertDialog, cancelListener).show(activity.getFragmentManager(), errorDialogTag);

    return true;
  }

  @Deprecated
  public static boolean showErrorDialogWithListener(int errorCode, @androidx.annotation.NonNull Activity activity, int requestCode, @androidx.annotation.Nullable DialogInterface.OnCancelListener cancelListener) {
    // Passing a null fragment sends showErrorDialogFragment straight down its activity-only
    // branch.
    return showErrorDialogFragment(errorCode, activity, null, requestCode, cancelListener);
  }

  @Deprecated
  public static boolean showErrorDialog(int errorCode, @androidx.annotation.NonNull Activity activity, int requestCode) {
    // Chains through showErrorDialogWithListener with no cancel listener and ends in
    // showErrorDialogFragment.
    return showErrorDialogWithListener(errorCode, activity, requestCode, null);
  }

  @androidx.annotation.NonNull
  public static Context getRemoteContext(@androidx.annotation.NonNull Context context) {
    // Delegates to GooglePlayServicesUtilLight, and getResources below uses its getRemoteResource
    // counterpart.
    return GooglePlayServicesUtilLight.getRemoteContext(context);
  }

  @androidx.annotation.NonNull
  public static Resources getResources(@androidx.annotation.NonNull Context context) {
    return GooglePlayServicesUtilLight.getRemoteResource(context);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PendingIntent getErrorResolutionPendingIntent(int errorCode, @androidx.annotation.NonNull Context context, int requestCode) {
    // The PendingIntent is built from errorCode and requestCode as given, with no updating check,
    // unlike the dialog paths.
    return GooglePlayServicesUtilLight.getErrorPendingIntent(errorCode, context, requestCode);
  }

  @Deprecated
  public static boolean isUserRecoverableError(int errorCode) {
    return GooglePlayServicesUtilLight.isUserRecoverableError(errorCode);
  }

  @Deprecated
  @KeepForSdk
  public static int getApkVersion(@androidx.annotation.NonNull Context context) {
    return GooglePlayServicesUtilLight.getApkVersion(context);
  }

  @Deprecated
  @KeepName
  @androidx.annotation.NonNull
  public static String getErrorString(int errorCode) {
    return GooglePlayServicesUtilLight.getErrorString(errorCode);
  }
}
