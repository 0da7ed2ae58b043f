/*
 * A lifecycle delegate that also accepts a ResultListener through onBinderEvent, its only added
 * method.
 */
package app.maps.internal;

import androidx.annotation.NonNull;

import app.maps.ResultListener;
import com.google.android.gms.dynamic.LifecycleDelegate;

public interface ListenerBase extends LifecycleDelegate {
    void onBinderEvent(@NonNull ResultListener resultListener);
}
