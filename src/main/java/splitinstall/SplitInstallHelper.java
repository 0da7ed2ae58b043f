/*
 * Keeps one receiver for the install service's session broadcasts, registered with the application
 * context only while it is always on or has listeners. Each broadcast becomes a
 * SplitInstallSessionState. For an INSTALLED session, its modules are first added to CyneNex's
 * installed splits and removed from the emulated uninstalled store. Only after that is the state
 * passed to a snapshot of the listeners.
 */
package splitinstall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Receives the session updates that the install service broadcasts and hands them to the
 * registered listeners; an installed session's modules join the installed splits.
 */
public final class SplitInstallHelper extends BroadcastReceiver {
  public static final String ACTION = "com.google.android.play.core.splitinstall.receiver.SplitInstallUpdateIntentService";
  private static SplitInstallHelper instance;

  private final Context context;
  /**
   * Insertion-ordered set: listeners are called in the order they registered, and registering the
   * same listener twice has no effect.
   */
  private final Set<SplitStateUpdateListener> listeners = new LinkedHashSet<>();
  /**
   * Set by setBroadcastReceiverEnabled; it keeps the receiver registered even with no listeners.
   */
  private boolean alwaysOn;
  /**
   * Whether the receiver is currently registered, so calls to registerReceiver and
   * unregisterReceiver stay paired.
   */
  private boolean registered;

  private SplitInstallHelper(Context context) {
    this.context = context;
  }

  public static synchronized SplitInstallHelper getInstance(Context context) {
    // The application context is kept so that the single instance does not hold on to an activity.
    if (instance == null) instance = new SplitInstallHelper(context.getApplicationContext());
    return instance;
  }

  public synchronized void setBroadcastReceiverEnabled(boolean enabled) {
    alwaysOn = enabled;
    updateRegistration();
  }

  public synchronized void register(SplitStateUpdateListener listener) {
    listeners.add(listener);
    updateRegistration();
  }

  public synchronized void unregister(SplitStateUpdateListener listener) {
    listeners.remove(listener);
    updateRegistration();
  }

  private void updateRegistration() {
    // Example: with alwaysOn false and the last listener removed, wanted is false, so a registered
    // receiver is unregistered.
    boolean wanted = alwaysOn || !listeners.isEmpty();
    if (wanted && !registered) {
      IntentFilter filter = new IntentFilter(ACTION);
      // From API 33 the exported flag is passed, so broadcasts sent from the store's process reach
      // this receiver.
      if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
      else context.registerReceiver(this, filter);
    } else if (!wanted && registered) {
      context.unregisterReceiver(this);
    }
    registered = wanted;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    Bundle bundle = intent.getBundleExtra("session_state");
    // A broadcast without a session_state bundle is ignored.
    if (bundle == null) return;
    SplitInstallSessionState state = SplitInstallSessionState.fromBundle(bundle);
    if (state.getStatus() == SplitInstallSessionStatus.INSTALLED) {
      // Done before the listeners run, so the installed splits already include these modules when
      // the listeners are notified.
      CyneNex.getInstance(this.context).getState().addSplits(state.getModuleNames());
      new EmulatedModuleStore(this.context).removeModules(state.getModuleNames());
    }
    Set<SplitStateUpdateListener> current;
    synchronized (this) {
      // Copied under the lock so listeners can register or unregister during onStateUpdate without
      // disturbing this loop.
      current = new LinkedHashSet<>(listeners);
    }
    for (SplitStateUpdateListener listener : current) listener.onStateUpdate(state);
  }
}
