/*
 * Turns a failed Status into a FirebaseAppIndexingException subtype chosen by status code. The
 * message is the status message, or the caller's default when that is null or empty.
 */
package app.indexing;

import com.google.android.gms.common.api.Status;
import com.google.firebase.appindexing.FirebaseAppIndexingException;
import com.google.firebase.appindexing.FirebaseAppIndexingInvalidArgumentException;
import com.google.firebase.appindexing.FirebaseAppIndexingTooManyArgumentsException;
import com.google.firebase.appindexing.zza;
import com.google.firebase.appindexing.zzb;

import androidx.annotation.NonNull;
import com.google.android.gms.common.internal.Preconditions;

public final class IndexingErrors {
  public static FirebaseAppIndexingException toException(@NonNull Status status, String defaultErrorMsg) {
    Preconditions.checkNotNull(status);
    String msg = status.getStatusMessage();
    if(msg == null || msg.isEmpty()) {
      msg = defaultErrorMsg;
    }
    // Four codes map to dedicated types, and any other code, 17512 included, gets the base
    // exception. For example, code 17511 with an empty message and the default "Indexing error,
    // please try again." yields FirebaseAppIndexingTooManyArgumentsException carrying that default
    // text.
    switch(status.getStatusCode()) {
      case 17510:
        return new FirebaseAppIndexingInvalidArgumentException(msg);
      case 17511:
        return new FirebaseAppIndexingTooManyArgumentsException(msg);
      case 17513:
        return new zzb(msg);
      case 17514:
        return new zza(msg);
      default:
        return new FirebaseAppIndexingException(msg);
    }
  }
}
