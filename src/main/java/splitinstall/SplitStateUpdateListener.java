package splitinstall;

import listener.StateUpdateListener;

/**
 * Listener type receiving split install session states.
 */
public interface SplitStateUpdateListener extends StateUpdateListener<SplitInstallSessionState> {}
