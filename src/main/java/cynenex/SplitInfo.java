package cynenex;

import java.io.File;

import androidx.annotation.NonNull;

/**
 * Simple class which provides basic information about splits being CyneNex'ed, as needed by
 * the consumers of {@link NativeLibraryListener} and {@link NativeLibraryScanner}.
 */
public abstract class SplitInfo {

  /**
   * @return the name of this split.
   */
  @NonNull
  public abstract String getSplitName();

  /**
   * @return the APK file of this split.
   */
  @NonNull
  public abstract File getSplitDir();
}
