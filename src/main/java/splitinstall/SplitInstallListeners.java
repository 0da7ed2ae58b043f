package splitinstall;

import android.content.Context;

/** Registers and unregisters split install state listeners for a context. */
public final class SplitInstallListeners {

  // Registers the listener with the split install component of the given context.
  public static void registerListener(
      Context context, SplitStateUpdateListener listener) {
    // Looks up the component for this context on each call, so registration and removal reach the
    // same component.
    SplitInstallComponentHolder.getComponent(context)
        .get()
        .registerListener(listener);
  }

  // Unregisters the listener from the split install component of the given context.
  public static void unregisterListener(
      Context context, SplitStateUpdateListener listener) {
    SplitInstallComponentHolder.getComponent(context).get().unregisterListener(listener);
  }
}
