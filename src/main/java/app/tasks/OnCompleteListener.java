/*
 * Re-declares the Play services OnCompleteListener inside this package with the same onComplete
 * signature.
 */
package app.tasks;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

public interface OnCompleteListener<TResult> extends com.google.android.gms.tasks.OnCompleteListener<TResult> {

    void onComplete(@NonNull Task<TResult> task);
}
