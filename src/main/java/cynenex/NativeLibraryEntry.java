package cynenex;

import java.util.zip.ZipEntry;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Represents a single entry in a native library directory within a split file.
 */
@KeepForSdk
public final class NativeLibraryEntry {
  /** The entry within the split file. */
  @KeepForSdk public final ZipEntry zipEntry;
  /** The name of the native library to which this entry belongs. */
  @KeepForSdk public final String libraryName;

  /**
   * Both fields are kept as given; the entry is expected to come from the split file.
   */
  public NativeLibraryEntry(ZipEntry zipEntry, String libraryName) {
    this.zipEntry = zipEntry;
    this.libraryName = libraryName;
  }
}
