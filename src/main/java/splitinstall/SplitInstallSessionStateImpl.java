/*
 * Holds one immutable snapshot of a split install session: its id, status, error code, byte
 * counts, nullable module and language lists, resolution intent and split file intents. The fields
 * are set once in the constructor and read back through the getters. equals, hashCode and toString
 * treat the snapshot as a value, so two snapshots with the same fields compare equal and hash
 * alike.
 */
package splitinstall;

import android.app.PendingIntent;

import androidx.annotation.Nullable;
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;

import java.util.List;

public final class SplitInstallSessionStateImpl extends SplitInstallSessionState {

  public final int sessionId;

  public final int status;

  public final int errorCode;

  public final long bytesDownloaded;

  public final long totalBytesToDownload;

  public final List moduleNames;

  public final List languages;

  public final PendingIntent resolutionIntent;

  public final List splitFileIntents;

  /**
   * Stores each argument as given, with no copying or range checks, so later changes to a passed
   * list show up in the getters, equals and hashCode.
   */
  public SplitInstallSessionStateImpl(
      int sessionId,
      int status,
      int errorCode,
      long bytesDownloaded,
      long totalBytesToDownload,
      @Nullable List moduleNames,
      @Nullable List languages,
      @Nullable PendingIntent resolutionIntent,
      @Nullable List splitFileIntents) {
    this.sessionId = sessionId;
    this.status = status;
    this.errorCode = errorCode;
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytesToDownload = totalBytesToDownload;
    this.moduleNames = moduleNames;
    this.languages = languages;
    this.resolutionIntent = resolutionIntent;
    this.splitFileIntents = splitFileIntents;
  }

  @Override
  public final boolean equals(Object o) {
    // Equality is by value against any SplitInstallSessionState, read through its getters, so an
    // instance of another subclass with the same values is equal. A null field here matches only a
    // null from the other side.
    if (o != this) {
      if (o instanceof SplitInstallSessionState) {
        SplitInstallSessionState other = (SplitInstallSessionState) o;
        if (this.sessionId == other.getSessionId()
            && this.status == other.getStatus()
            && this.errorCode == other.getErrorCode()
            && this.bytesDownloaded == other.getBytesDownloaded()
            && this.totalBytesToDownload == other.getTotalBytesToDownload()
            && (this.moduleNames == null
                ? other.getModuleNames() == null
                : this.moduleNames.equals(other.getModuleNames()))
            && (this.languages == null
                ? other.getLanguages() == null
                : this.languages.equals(other.getLanguages()))
            && (this.resolutionIntent == null
                ? other.getResolutionIntent() == null
                : this.resolutionIntent.equals(other.getResolutionIntent()))) {
          if (this.splitFileIntents == null
              ? other.getSplitFileIntents() == null
              : this.splitFileIntents.equals(other.getSplitFileIntents())) {
            return true;
          }
        }
      }

      return false;
    } else {
      // The same reference is equal without reading any fields.
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Mixes the fields in equals order, multiplying by 1000003 and XOR-ing in each field. A null
    // reference field contributes 0, while an empty List contributes 1 by the List hashCode
    // contract, so null and empty hash differently.
    int h = 1;
    h *= 1000003;
    h ^= this.sessionId;
    h *= 1000003;
    h ^= this.status;
    h *= 1000003;
    h ^= this.errorCode;
    h *= 1000003;
    long downloaded = this.bytesDownloaded;
    // Folds the long into an int by XOR-ing its high and low halves, as Long.hashCode does. For
    // example, 0x100000005 gives 1 ^ 5 = 4.
    h ^= ((int) (downloaded >>> 32 ^ downloaded));
    h *= 1000003;
    long total = this.totalBytesToDownload;
    h ^= ((int) (total >>> 32 ^ total));
    h *= 1000003;
    h ^= this.moduleNames == null ? 0 : this.moduleNames.hashCode();
    h *= 1000003;
    h ^= this.languages == null ? 0 : this.languages.hashCode();
    h *= 1000003;
    h ^= this.resolutionIntent == null ? 0 : this.resolutionIntent.hashCode();
    h *= 1000003;
    h ^= this.splitFileIntents == null ? 0 : this.splitFileIntents.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    int sessionId = this.sessionId;
    int status = this.status;
    int errorCode = this.errorCode;
    long bytesDownloaded = this.bytesDownloaded;
    long totalBytesToDownload = this.totalBytesToDownload;
    // String.valueOf prints a null list or intent as "null" instead of throwing.
    String moduleNamesText = String.valueOf(this.moduleNames);
    String languagesText = String.valueOf(this.languages);
    String resolutionIntentText = String.valueOf(this.resolutionIntent);
    String splitFileIntentsText = String.valueOf(this.splitFileIntents);
    // 251 is the 178 characters of fixed labels plus the widest forms of three ints (11 each) and
    // two longs (20 each). With the four variable text lengths added, the builder never has to
    // grow.
    return new StringBuilder(
                251
                    + moduleNamesText.length()
                    + languagesText.length()
                    + resolutionIntentText.length()
                    + splitFileIntentsText.length())
        .append("SplitInstallSessionState{sessionId=")
        .append(sessionId)
        .append(", status=")
        .append(status)
        .append(", errorCode=")
        .append(errorCode)
        .append(", bytesDownloaded=")
        .append(bytesDownloaded)
        .append(", totalBytesToDownload=")
        .append(totalBytesToDownload)
        .append(", moduleNamesNullable=")
        .append(moduleNamesText)
        .append(", languagesNullable=")
        .append(languagesText)
        .append(", resolutionIntent=")
        .append(resolutionIntentText)
        .append(", splitFileIntents=")
        .append(splitFileIntentsText)
        .append("}")
        .toString();
  }

  /**
   * Returns the raw int given at construction. The annotation documents the expected constants,
   * but nothing here checks them.
   */
  @Override
  @SplitInstallSessionStatus
  public final int getStatus() {
    return this.status;
  }

  @Override
  @SplitInstallErrorCode
  public final int getErrorCode() {
    return this.errorCode;
  }

  @Override
  public final long getBytesDownloaded() {
    return this.bytesDownloaded;
  }

  @Override
  public final long getTotalBytesToDownload() {
    return this.totalBytesToDownload;
  }

  /**
   * Returns the stored list itself, not a copy, or null when none was given.
   */
  @Override
  @Nullable
  public final List getModuleNames() {
    return this.moduleNames;
  }

  @Override
  @Nullable
  public final List getLanguages() {
    return this.languages;
  }

  @Override
  @Nullable
  @Deprecated
  public final PendingIntent getResolutionIntent() {
    return this.resolutionIntent;
  }

  @Override
  public final int getSessionId() {
    return this.sessionId;
  }

  @Override
  @Nullable
  public final List getSplitFileIntents() {
    return this.splitFileIntents;
  }
}
