/*
 * Generic callback that hands one non-null LifecycleDelegate of type T to call, kept for SDK use.
 */
package app.wrapper;

import androidx.annotation.NonNull;

@com.google.android.gms.common.annotation.KeepForSdk
public interface Callback<T extends com.google.android.gms.dynamic.LifecycleDelegate> {
    @com.google.android.gms.common.annotation.KeepForSdk
    void call(@NonNull T t);
}
