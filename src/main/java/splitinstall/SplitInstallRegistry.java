package splitinstall;

import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the first registered source of installed splits. */
public final class SplitInstallRegistry {

  /**
   * Holds at most one source; later registrations never replace it.
   */
  public static final AtomicReference registry = new AtomicReference(null);

  /** Registers a source for installed splits unless one is already registered. */
  public static void register(InstalledSplitsSource service) {
    // compareAndSet makes only the first registration win, even under concurrent calls.
    registry.compareAndSet(null, service);
  }

  /** Returns the registered source for installed splits, or null if none has been registered. */
  @Nullable
  public static InstalledSplitsSource getRegistered() {
    // Null until a source has been registered.
    return ((InstalledSplitsSource) registry.get());
  }
}
