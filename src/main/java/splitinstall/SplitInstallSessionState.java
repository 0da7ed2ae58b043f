/*
 * Read-only view of one split install session; fromBundle builds the implementation from the keys
 * the install service uses.
 */
package splitinstall;

import android.app.PendingIntent;
import android.os.Bundle;

import java.util.List;

/** State of one split install session, as the install service reports it in a Bundle. */
public abstract class SplitInstallSessionState {

  public abstract int getSessionId();

  public abstract int getStatus();

  public abstract int getErrorCode();

  public abstract long getBytesDownloaded();

  public abstract long getTotalBytesToDownload();

  public abstract List getModuleNames();

  public abstract List getLanguages();

  public abstract PendingIntent getResolutionIntent();

  public abstract List getSplitFileIntents();

  public static SplitInstallSessionState fromBundle(Bundle bundle) {
    // Absent int and long keys read as 0, and absent lists or intent read as null, so a partial
    // bundle still gives a state; for example, one without "status" reports status 0. The
    // confirmation intent comes from "user_confirmation_intent".
    return new SplitInstallSessionStateImpl(bundle.getInt("session_id"), bundle.getInt("status"),
        bundle.getInt("error_code"), bundle.getLong("bytes_downloaded"), bundle.getLong("total_bytes_to_download"),
        bundle.getStringArrayList("module_names"), bundle.getStringArrayList("languages"),
        (PendingIntent) bundle.getParcelable("user_confirmation_intent"), bundle.getParcelableArrayList("split_file_intents"));
  }
}
