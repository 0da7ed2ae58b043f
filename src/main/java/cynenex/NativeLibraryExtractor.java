/*
 * Handles each native library entry reported for one split: it records the destination in a
 * caller-supplied set and, when that file is absent, streams the zip entry's bytes into it and
 * marks it runnable.
 */
package cynenex;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.zip.ZipFile;

/**
 * Implementation of {@link NativeLibraryListener} which extracts the native library files.
 */
public final class NativeLibraryExtractor implements NativeLibraryListener {
  public final Set<File> extractedFiles;
  public final SplitInfo splitInfo;
  public final ZipFile zipFile;

  public NativeLibraryExtractor(
      NativeLibraryScanner scanner,
      Set<File> extractedFiles,
      SplitInfo splitInfo,
      ZipFile zipFile) {
    this.extractedFiles = extractedFiles;
    this.splitInfo = splitInfo;
    this.zipFile = zipFile;
  }

  @Override
  public final void onLibraryExtracted(NativeLibraryEntry zipEntry, File destination, boolean onDisk)
      throws IOException {
    // This runs before the on-disk check, so the set also lists files that were already present.
    extractedFiles.add(destination);

    if (!onDisk) {
      Log.i("CyneNex", String.format(
          "NativeLibraryExtractor: split '%s' has native library '%s' that does not exist; "
              + "extracting from '%s!%s' to '%s'",
              splitInfo.getSplitName(), zipEntry.libraryName,
              splitInfo.getSplitDir().getAbsolutePath(), zipEntry.zipEntry.getName(),
              destination.getAbsolutePath()));
      byte[] buffer = new byte[4096];
      // Deleting first means the copy always starts from a new, empty file.
      if (destination.exists()) {
        destination.delete();
      }
      try (InputStream inputStream = zipFile.getInputStream(zipEntry.zipEntry);
          FileOutputStream outputStream = new FileOutputStream(destination)) {
        FileUtils.setRunnable(destination);
        int read;
        // Copies in 4096-byte chunks until read returns -1 at end of stream; try-with-resources
        // closes both streams.
        while ((read = inputStream.read(buffer)) > 0) {
          outputStream.write(buffer, 0, read);
        }
      }
    }
  }
}
