/*
 * Adapts an Activity to the IntentSenderForResultStarter interface, so code that launches an
 * intent sender for a result can do so through a held activity.
 */
package splitinstall;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.play.core.common.IntentSenderForResultStarter;

/**
 * An implementation of an intent starter backed by a given {@link android.app.Activity}.
 */
public final class ActivityIntentStarter implements IntentSenderForResultStarter {

  /**
   * Every launch is handed to this activity, and its result arrives in the activity's
   * onActivityResult under the given request code.
   */
  public final Activity activity;

  public ActivityIntentStarter(SplitActivityHost activityHost, Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void startIntentSenderForResult(
      IntentSender intentSender,
      int requestCode,
      Intent fillIntent,
      int flagsMask,
      int flagValues,
      int extraFlags,
      Bundle extras)
      throws IntentSender.SendIntentException {
    this.activity.startIntentSenderForResult(
        intentSender, requestCode, fillIntent, flagsMask, flagValues, extraFlags);
  }
}
