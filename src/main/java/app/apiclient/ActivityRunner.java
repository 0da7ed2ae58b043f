package app.apiclient;

import android.app.Activity;

import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Runs runnables on some {@link Activity}.
 */
@KeepForSdk
public abstract class ActivityRunner {

    /**
     * Hands a {@link Runnable} to the Activity.
     *
     * @param runnable The runnable to run. Cannot be {@code null}.
     *
     * @return This {@link ActivityRunner}, so further runnables can be added.
     *
     * @throws IllegalStateException Thrown if the Activity's holder has already been
     * garbage collected.
     */
    @KeepForSdk
    @NonNull
    public abstract ActivityRunner runOnActivity(@NonNull Runnable runnable);

    /**
     * Returns a weak-referenced ActivityRunner on an Activity.
     */
    @KeepForSdk
    @NonNull
    public static final ActivityRunner fromActivity(@NonNull Activity activity) {
        // Only a weak reference to the holder is kept, so this runner does not keep the Activity
        // alive; later runOnActivity calls throw once the holder is collected.
        return new WeakActivityRunner(ActivityHolder.wrap(activity));
    }
}
