/*
 * Gathers split names in a set guarded by the instance's lock; duplicates collapse, and
 * getInstalledSplitNames hands out a copy taken under that lock.
 */
package cynenex;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/** Names of the splits installed for this app. */
public final class CyneNexState {
  private final Set<String> splitNames = new HashSet<>();

  public synchronized void addSplits(Collection<String> names) {
    splitNames.addAll(names);
  }

  public static Set<String> getInstalledSplitNames(CyneNexState state) {
    synchronized (state) {
      return new HashSet<>(state.splitNames);
    }
  }
}
