package cynenex;

import java.util.zip.ZipEntry;

import annotation.ExposedForSdk;

/**
 * Represents a single entry in a native library directory within a split file.
 */
@ExposedForSdk
public final class NativeLibraryEntry {
  /** The entry within the split file. */
  @ExposedForSdk public final ZipEntry zipEntry;
  /** The name of the native library to which this entry belongs. */
  @ExposedForSdk public final String libraryName;

  /**
   * Both fields are kept as given; the entry is expected to come from the split file.
   */
  public NativeLibraryEntry(ZipEntry zipEntry, String libraryName) {
    this.zipEntry = zipEntry;
    this.libraryName = libraryName;
  }
}
