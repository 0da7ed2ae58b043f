package cynenex;

import java.io.File;
import java.io.IOException;

/**
 * Implementation of {@link NativeLibraryListener} which tracks the destination files and whether
 * all of them are already on disk.
 */
public final class ExtractionListener implements NativeLibraryListener {
  public final ExtractionState state;

  public ExtractionListener(ExtractionState state) {
    this.state = state;
  }

  @Override
  public final void onLibraryExtracted(NativeLibraryEntry zipEntry, File destination, boolean onDisk)
      throws IOException {
    // Each destination is recorded before the disk check, so files already present also count.
    state.extractedFiles.add(destination);
    if (!onDisk) {
      // One missing file is enough to mark the whole extraction incomplete; nothing sets it back
      // to true.
      state.allExtracted.set(false);
    }
  }
};
