package app.availability;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import internal.ApiVersion;
import internal.ResolutionRedirect;
import result.ErrorCode;
import app.util.KeepName;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Static facade over PlayServicesUtilBase and GoogleApiAvailability; most members only delegate
 * and are kept for existing callers.
 */
public final class PlayServicesAvailabilityUtil extends PlayServicesUtilBase {
  @annotation.NonNull
  public static final String playStorePackage = "com.android.vending";

  @Deprecated
  @annotation.NonNull
  public static final String gmsPackage = "com.google.android.gms";

  @Deprecated
  public static final int gmsVersionCode = PlayServicesUtilBase.playServicesVersionCode;

  @annotation.NonNull
  public static final String errorDialogTag = "GooglePlayServicesErrorDialog";

  @Deprecated
  @ErrorCode
  public static int isGooglePlayServicesAvailable(@annotation.NonNull Context context, int minApkVersion) {
    return PlayServicesUtilBase.checkAvailability(context, minApkVersion);
  }

  @Deprecated
  public static void showErrorNotification(int connectionStatusCode, @annotation.NonNull Context context) {
    GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();

    // When Play services or the Play Store is mid-update, a different notification is shown
    // instead of the error notification for the given status code.
    if (PlayServicesUtilBase.isPlayServicesUpdating(context, connectionStatusCode) || PlayServicesUtilBase.isPlayStoreUpdating(context, connectionStatusCode)) {
      googleApiAvailability.fdbcgriwfo(context);

    } else {
      googleApiAvailability.showErrorNotification(context, connectionStatusCode);
    }
  }

  @Deprecated
  @annotation.Nullable
  public static Dialog getErrorDialog(int errorCode, @annotation.NonNull Activity activity, int requestCode) {
    return getErrorDialogWithListener(errorCode, activity, requestCode, null);
  }

  @Deprecated
  @annotation.Nullable
  public static Dialog getErrorDialogWithListener(int errorCode, @annotation.NonNull Activity activity, int requestCode, @annotation.Nullable DialogInterface.OnCancelListener cancelListener) {
    // An error caused by an in-progress Play services update is replaced with code 18 before the
    // dialog is built, so the dialog reflects the update rather than the original error.
    if (true == PlayServicesUtilBase.isPlayServicesUpdating(activity, errorCode)) {
      errorCode = 18;
    }

    return GoogleApiAvailability.getInstance().getErrorDialog(activity, errorCode, requestCode, cancelListener);
  }

  public static boolean showErrorDialogFragment(int errorCode, @annotation.NonNull Activity activity, @annotation.Nullable Fragment fragment, int requestCode, @annotation.Nullable DialogInterface.OnCancelListener cancelListener) {
    // Same substitution as getErrorDialogWithListener, applied before either branch so both paths
    // show the update state.
    if (true == PlayServicesUtilBase.isPlayServicesUpdating(activity, errorCode)) {
      errorCode = 18;
    }

    GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();

    // Without a fragment the library shows and tracks the dialog itself; the result comes straight
    // from that call.
    if (fragment == null) {
      return googleApiAvailability.showErrorDialogFragment(activity, errorCode, requestCode, cancelListener);
    }

    // With a fragment, the resolution intent is routed through the fragment so the result returns
    // to it with requestCode.
    Intent resolutionIntent   = GoogleApiAvailability.getInstance().getErrorResolutionIntent(activity, errorCode, "d");
    Dialog alertDialog        = googleApiAvailability.gcegooklax(activity, errorCode, ResolutionRedirect.forFragment(fragment, resolutionIntent, requestCode), cancelListener);

    // A null dialog means this error code has no dialog to show; false is returned and nothing is
    // displayed.
    if (alertDialog == null) {
      return false;
    }

    // The dialog is shown under errorDialogTag, so callers can find it by that tag afterwards.
    googleApiAvailability.lqubyxtgks(activity, alertDialog, errorDialogTag, cancelListener);

    return true;
  }

  @Deprecated
  public static boolean showErrorDialogWithListener(int errorCode, @annotation.NonNull Activity activity, int requestCode, @annotation.Nullable DialogInterface.OnCancelListener cancelListener) {
    // Passing a null fragment sends this through the activity-only branch of
    // showErrorDialogFragment.
    return showErrorDialogFragment(errorCode, activity, null, requestCode, cancelListener);
  }

  @Deprecated
  public static boolean showErrorDialog(int errorCode, @annotation.NonNull Activity activity, int requestCode) {
    return showErrorDialogWithListener(errorCode, activity, requestCode, null);
  }

  @annotation.NonNull
  public static Context getRemoteContext(@annotation.NonNull Context context) {
    return PlayServicesUtilBase.resolveRemoteContext(context);
  }

  @annotation.NonNull
  public static Resources getResources(@annotation.NonNull Context context) {
    return PlayServicesUtilBase.resolveRemoteResources(context);
  }

  @Deprecated
  @annotation.NonNull
  public static PendingIntent getErrorResolutionPendingIntent(int errorCode, @annotation.NonNull Context context, int requestCode) {
    return PlayServicesUtilBase.buildErrorPendingIntent(errorCode, context, requestCode);
  }

  @Deprecated
  public static boolean isUserRecoverableError(int errorCode) {
    return PlayServicesUtilBase.isRecoverableError(errorCode);
  }

  @Deprecated
  @ApiVersion
  public static int getApkVersion(@annotation.NonNull Context context) {
    return PlayServicesUtilBase.readApkVersion(context);
  }

  @Deprecated
  @KeepName
  @annotation.NonNull
  public static String getErrorString(int errorCode) {
    return PlayServicesUtilBase.describeErrorCode(errorCode);
  }
}
