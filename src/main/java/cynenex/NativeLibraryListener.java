package cynenex;

import java.io.File;
import java.io.IOException;

/**
 * An interface notified for each native library entry found in a split.
 */
public interface NativeLibraryListener {
  /**
   * Called when the scanner has found a native library entry.
   * @param entry is the {@link NativeLibraryEntry} found.
   * @param dst is the location to which the zip entry is to be extracted to.
   *            The destination file may not necessarily be on disk.
   * @param dstIsOnDisk whether the destination file already exists on disk.
   */
  public abstract void onLibraryExtracted(
      NativeLibraryEntry entry, File dst, boolean dstIsOnDisk) throws IOException;
}
