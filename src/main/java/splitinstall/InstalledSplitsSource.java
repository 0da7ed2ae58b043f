/*
 * Reports the set of installed split names to its callers.
 */
package splitinstall;

import java.util.Set;

public interface InstalledSplitsSource {
  Set getSplitNames();
}
