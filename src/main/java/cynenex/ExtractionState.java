package cynenex;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** Destinations of one extraction run and whether every one of them was already on disk. */
public final class ExtractionState {
  public final Set<File> extractedFiles = new HashSet<>();
  /**
   * Starts true, so a run with no destinations counts as fully extracted.
   */
  public final AtomicBoolean allExtracted = new AtomicBoolean(true);
}
