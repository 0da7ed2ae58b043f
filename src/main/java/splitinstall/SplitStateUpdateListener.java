/*
 * Names a state update listener typed to SplitInstallSessionState snapshots.
 */
package splitinstall;

import com.google.android.play.core.listener.StateUpdatedListener;

public interface SplitStateUpdateListener extends StateUpdatedListener<SplitInstallSessionState> {}
