/*
 * Kept interface whose implementers report a non-null Status through getStatus.
 */
package common.api;

import com.google.android.gms.common.api.Status;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

@Keep
public interface Result {
    @Keep
    @NonNull
    Status getStatus();
}
