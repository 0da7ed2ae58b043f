package cynenex;

import java.io.File;

/** File helpers for extracted native libraries. */
final class FileUtils {
  static void setRunnable(File file) {
    // ownerOnly false gives read and execute to all users; the results of both calls are not
    // checked.
    file.setReadable(true, false);
    file.setExecutable(true, false);
  }
}
