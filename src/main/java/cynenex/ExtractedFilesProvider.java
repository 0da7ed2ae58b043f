/*
 * Answers split-name queries by passing the held state object to a static lookup on its class.
 */
package cynenex;

import java.util.Set;

import splitinstall.InstalledSplitsSource;

/**
 * Implementation of the interface {@link splitinstall.InstalledSplitsSource}; thin wrapper.
 */
public final class ExtractedFilesProvider implements InstalledSplitsSource {

  public final CyneNexState state;

  public ExtractedFilesProvider(CyneNexState state) {
    this.state = state;
  }

  @Override
  public final Set<String> getSplitNames() {
    // The result is whatever set that lookup returns for this state.
    return CyneNexState.getInstalledSplitNames(state);
  }
}
