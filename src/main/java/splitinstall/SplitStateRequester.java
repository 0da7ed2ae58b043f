/*
 * Requests split state for the given languages and reports through the SplitInstallCallback.
 */
package splitinstall;

import java.util.List;

public interface SplitStateRequester {
  void request(List languages, final SplitInstallCallback callback);
}
