package cynenex;

import android.content.Context;
import android.util.Log;

import splitinstall.SplitInstallHelper;

/**
 * Runnable class to execute an instance of {@link SplitInstallHelper}'s method
 * which sets the broadcast receiver.
 */
public final class BroadcastReceiverEnabler implements Runnable {
  public final Context context;

  public BroadcastReceiverEnabler(Context context) {
    this.context = context;
  }

  @Override
  public final void run() {
    try {
      // Forces the receiver on whenever this runs, never turning it off.
      SplitInstallHelper.getInstance(context).setBroadcastReceiverEnabled(true);
    } catch (SecurityException e) {
      // A SecurityException is only logged, so the task finishes quietly and callers learn nothing
      // of the failure.
      Log.e("CyneNex", "Failed to set broadcast receiver to always on.");
    }
  }
}
