package cynenex;

import java.io.IOException;
import java.util.Set;
import java.util.zip.ZipFile;

/**
 * Scans a {@link ZipFile} for native library entries.
 */
public interface NativeLibraryScanner {
  /**
   * Scans the given zip file for native library entries.
   * @param zipFile is the zip file to scan
   * @param allCompatibleAbis is the set of compatible ABIs to look for.
   */
  void scanZip(
      ZipFile zipFile, Set<String> allCompatibleAbis) throws IOException;
}
